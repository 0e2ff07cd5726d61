package app.entry;

import app.core.AppContext;

import com.taldaren.heartratepro.manage.R;

/**
 * The seven BMI categories of a BMI record, in the order the BMI chart and pie colour them (0 and 1 share a colour):
 * each covers BMI values from its lower bound up to the next category's.
 */
public enum EntryType {
    VERY_SEVERELY_UNDERWEIGHT(0.0f, R.string.bmi_very_severely_underweight),
    SEVERELY_UNDERWEIGHT(15.0f, R.string.bmi_severely_underweight),
    UNDERWEIGHT(16.0f, R.string.bmi_underweight),
    NORMAL(18.5f, R.string.bmi_normal),
    OVERWEIGHT(25.0f, R.string.bmi_overweight),
    OBESE(30.0f, R.string.bmi_obese),
    SEVERELY_OBESE(35.0f, R.string.bmi_severely_obese);

    public final float lowerBound;
    public final int titleRes;
    // The names the BMI legend (LegendDataLoader) reads a category by.
    public final int id = ordinal();

    EntryType(float lowerBound, int titleRes) {
        this.lowerBound = lowerBound;
        this.titleRes = titleRes;
    }

    /** The category a BMI value falls in. */
    public static EntryType of(float bmi) {
        EntryType[] types = values();
        for (int i = types.length - 1; i > 0; i--) {
            if (bmi >= types[i].lowerBound) {
                return types[i];
            }
        }
        return types[0];
    }

    // The category's colour in the BMI chart (ChartDataCreator: 0 and 1 blue, then cyan, green, yellow, orange, red): the
    // level dots of those colours
    public final int getIconRes() {
        return new int[]{R.drawable.bp_level_normal, R.drawable.bp_level_normal, R.drawable.bp_level_low, R.drawable.bp_level_elevated,
                R.drawable.bp_level_stage_1, R.drawable.bp_level_stage_2, R.drawable.bp_level_crisis}[ordinal()];
    }

    public final int iconRes() {
        return getIconRes();
    }

    public final String label() {
        return getTitle();
    }

    public final String getTitle() {
        return AppContext.getString(titleRes);
    }

    public final String getLabel() {
        return getTitle();
    }

    public final String text() {
        return getTitle();
    }
}
