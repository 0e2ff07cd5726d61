package viewmodel;

/** No such reading stored yet: the stats tab hides its panel. */
public final class CountReadingFallback {

    public CountReadingFallback(StatsViewModel viewModel) {
        viewModel.countVisible.setValue(Boolean.FALSE);
    }
}
