package app.model;

/**
 * The grade of a blood-sugar reading, in the order the blood-sugar pie colours them. Bounds in mg/dL are the fasting
 * plasma-glucose limits (below 70 low, from 100 raised, from 126 high) and, with a meal state chosen, the limits after a
 * meal (from 140 raised, from 200 high); the tree keeps no other bounds.
 */
public enum SugarResult {
    LOW(0.0f, 0.0f),
    NORMAL(70.0f, 70.0f),
    HIGH(100.0f, 140.0f),
    VERY_HIGH(126.0f, 200.0f);

    public final float lowerBound;
    public final float afterMealBound;

    SugarResult(float lowerBound, float afterMealBound) {
        this.lowerBound = lowerBound;
        this.afterMealBound = afterMealBound;
    }

    /** The grade of a value in mg/dL, after a meal or not. */
    public static SugarResult of(float mgPerDl, boolean afterMeal) {
        SugarResult[] grades = values();
        for (int i = grades.length - 1; i > 0; i--) {
            if (mgPerDl >= (afterMeal ? grades[i].afterMealBound : grades[i].lowerBound)) {
                return grades[i];
            }
        }
        return grades[0];
    }
}
