package zones;

import com.taldaren.heartratepro.manage.R;

/**
 * The heart-rate zones a reading falls in, by its measuring state (its `zoneIndex`, an index of R.array.g) and its rate
 * (its `year`): three while relaxed (every state but "After exercise"), four while active ("After exercise"). Relaxed: below
 * 60, 60-100, above 100 bpm (the resting range); active: below 100, 100-139, 140-170, above 170 bpm (50%, 70% and 85% of
 * the maximum rate 220 - age at age 20, the usual target-zone bounds). Its level is its legend row's id
 * (app.constants.MenuCategory): relaxed low, normal, high are 0, 1, 3; active ones 0 to 3.
 */
public enum ColorRes {
    RELAXED_LOW(false, 0, Integer.MIN_VALUE, 59, R.string.hr_zone_relaxed_low),
    RELAXED_NORMAL(false, 1, 60, 100, R.string.hr_zone_relaxed_normal),
    RELAXED_HIGH(false, 3, 101, Integer.MAX_VALUE, R.string.hr_zone_relaxed_high),
    ACTIVE_LOW(true, 0, Integer.MIN_VALUE, 99, R.string.hr_zone_active_low),
    ACTIVE_NORMAL(true, 1, 100, 139, R.string.hr_zone_active_normal),
    ACTIVE_ELEVATED(true, 2, 140, 170, R.string.hr_zone_active_elevated),
    ACTIVE_HIGH(true, 3, 171, Integer.MAX_VALUE, R.string.hr_zone_active_high);

    public static final ColorRes DEFAULT = RELAXED_NORMAL;
    // R.array.g's "After exercise"
    public static final int ACTIVE_STATE = 2;

    public final boolean active;
    public final int level;
    public final int minRate;
    public final int maxRate;
    public final int labelRes;

    ColorRes(boolean active, int level, int minRate, int maxRate, int labelRes) {
        this.active = active;
        this.level = level;
        this.minRate = minRate;
        this.maxRate = maxRate;
        this.labelRes = labelRes;
    }

    public boolean matches(int state, int rate) {
        return active == (state == ACTIVE_STATE) && rate >= minRate && rate <= maxRate;
    }

    // the zone's icon and name on the reading rows (DetailBinding, MeasureItemBinding)
    public int getIconRes() {
        return R.drawable.hr_zone;
    }

    public String getLabel() {
        return app.core.AppContext.getString(labelRes);
    }
}
