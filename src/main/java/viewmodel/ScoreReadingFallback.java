package viewmodel;

/** No such reading stored yet: the stats tab hides its panel. */
public final class ScoreReadingFallback {

    public ScoreReadingFallback(StatsViewModel viewModel) {
        viewModel.scoreVisible.setValue(Boolean.FALSE);
    }
}
