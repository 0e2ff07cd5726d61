package zones;

/** The heart-rate zones a reading falls in: three while relaxed (state 0), four while active (state 1). */
public enum ColorRes {
    RELAXED_LOW(0, 0),
    RELAXED_NORMAL(0, 1),
    RELAXED_HIGH(0, 2),
    ACTIVE_LOW(1, 0),
    ACTIVE_NORMAL(1, 1),
    ACTIVE_ELEVATED(1, 2),
    ACTIVE_HIGH(1, 3);

    public static final ColorRes DEFAULT = RELAXED_NORMAL;

    public final int state;
    public final int level;

    ColorRes(int state, int level) {
        this.state = state;
        this.level = level;
    }

    public boolean matches(int level, int state) {
        return this.level == level && this.state == state;
    }

    // the zone's icon and name on the reading rows (DetailBinding, MeasureItemBinding)
    public int getIconRes() {
        return com.taldaren.heartratepro.manage.R.drawable.hr_zone;
    }

    public String getLabel() {
        return app.core.AppContext.getString(LABELS[ordinal()]);
    }

    private static final int[] LABELS = {
            com.taldaren.heartratepro.manage.R.string.hr_zone_relaxed_low,
            com.taldaren.heartratepro.manage.R.string.hr_zone_relaxed_normal,
            com.taldaren.heartratepro.manage.R.string.hr_zone_relaxed_high,
            com.taldaren.heartratepro.manage.R.string.hr_zone_active_low,
            com.taldaren.heartratepro.manage.R.string.hr_zone_active_normal,
            com.taldaren.heartratepro.manage.R.string.hr_zone_active_elevated,
            com.taldaren.heartratepro.manage.R.string.hr_zone_active_high};
}
