/*
 * Tests a systolic/diastolic pair against each category through matches, one test per constant;
 * the tests overlap, so one reading can match several.
 */
package bloodpressure;

// Blood-pressure categories by systolic and diastolic value; a reading takes the highest category it matches
public enum BpLevel {
    NONE(-1),
    LOW(0),
    NORMAL(1),
    ELEVATED(2),
    HIGH_STAGE_1(3),
    HIGH_STAGE_2(4),
    CRISIS(5);

    /**
     * value orders the levels from -1 (NONE) up to 5 (CRISIS).
     */
    public final int value;

    BpLevel(int value) {
        this.value = value;
    }

    /**
     * NONE falls to the default branch and matches no reading. Example 125/75: NORMAL and ELEVATED
     * match, HIGH_STAGE_1 does not (125 < 130 and 75 < 80); 135/85 fails ELEVATED because 85 ≥ 80
     * but matches HIGH_STAGE_1.
     */
    public final boolean matches(int systolic, int diastolic) {
        switch (this) {
            case LOW:
                return systolic < 90 || diastolic < 60;
            case NORMAL:
                return systolic >= 90 && diastolic >= 60;
            case ELEVATED:
                return systolic >= 120 && diastolic < 80;
            case HIGH_STAGE_1:
                return systolic >= 130 || diastolic >= 80;
            case HIGH_STAGE_2:
                return systolic >= 140 || diastolic >= 90;
            case CRISIS:
                return systolic > 180 || diastolic > 120;
            default:
                return false;
        }
    }
}
