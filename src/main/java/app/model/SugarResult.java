package app.model;

/**
 * The grade of a blood-sugar reading, in the order the blood-sugar pie colours them. Bounds in mg/dL are the fasting
 * plasma-glucose limits (below 70 low, from 100 raised, from 126 high); the tree keeps no other bounds.
 */
public enum SugarResult {
    LOW(0.0f),
    NORMAL(70.0f),
    HIGH(100.0f),
    VERY_HIGH(126.0f);

    public final float lowerBound;

    SugarResult(float lowerBound) {
        this.lowerBound = lowerBound;
    }

    /** The grade of a value in mg/dL. */
    public static SugarResult of(float mgPerDl) {
        SugarResult[] grades = values();
        for (int i = grades.length - 1; i > 0; i--) {
            if (mgPerDl >= grades[i].lowerBound) {
                return grades[i];
            }
        }
        return grades[0];
    }
}
