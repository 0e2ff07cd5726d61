package viewmodel;

/** No such reading stored yet: the stats tab hides its panel. */
public final class DualReadingFallback {

    public DualReadingFallback(StatsViewModel viewModel) {
        viewModel.dualVisible.setValue(Boolean.FALSE);
    }
}
