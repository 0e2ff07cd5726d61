package app.heartrate.ui;

/** StatsFragment's three cards, as StatsButtonClickListener: 0 measures the heart rate (camera asked first), 1 records blood pressure, 2 records blood sugar. */
public final class StatsCardClickListener extends StatsButtonClickListener {
    public StatsCardClickListener(StatsFragment fragment, int kind) {
        super(fragment, kind);
    }
}
