package pressure;

/** The blood-pressure levels a record's level code stands for (value = the code stored in BloodPressureRecord.level). */
public enum PressureLevel {
    LOW(0), NORMAL(1), ELEVATED(2), STAGE_1(3), STAGE_2(4), CRISIS(5);

    public final int value;

    PressureLevel(int value) {
        this.value = value;
    }
}
