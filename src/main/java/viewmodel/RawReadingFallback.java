package viewmodel;

/** No such reading stored yet: the stats tab hides its panel. */
public final class RawReadingFallback {

    public RawReadingFallback(StatsViewModel viewModel) {
        viewModel.rawVisible.setValue(Boolean.FALSE);
    }
}
