package FunctionIds;

import com.taldaren.heartratepro.manage.R;

// The measurement a reminder is for (AlarmEntry's type): the entries of the reminder editor's kind wheel
public enum RateCategory {
    LOW(0, R.string.ii),
    MEDIUM(1, R.string.im),
    HIGH(2, R.string.ij),
    PEAK(3, R.string.ik);

    public final int value;
    public final int labelRes;
    // The same number under the names the tracker screens (app/heartrate/ui) read: AlarmEntry.type of the reminder.
    public final int code;
    public final int eventCode;

    RateCategory(int value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
        this.code = value;
        this.eventCode = value;
    }

    // The tracker screens name the four kinds after the measurement they belong to (order as in their
    // per-kind switches: blood pressure, heart rate, blood sugar, BMI; ViewModelHolder uses the ordinals).
    public static final RateCategory BLOOD_PRESSURE = LOW, bloodPressure = LOW, PRIMARY = LOW, CATEGORY_B = LOW, RESTING = LOW;
    public static final RateCategory HEART_RATE = MEDIUM, HEART = MEDIUM, SECONDARY = MEDIUM, CATEGORY_C = MEDIUM, ACTIVE = MEDIUM,
            FIRST = MEDIUM, HISTORY = MEDIUM, history = MEDIUM;
    public static final RateCategory BLOOD_SUGAR = HIGH, TERTIARY = HIGH, CATEGORY_A = HIGH, FAT_BURN = HIGH, SECOND = HIGH;
    public static final RateCategory BMI = PEAK, bmi = PEAK, SLEEP = PEAK, WEIGHT = PEAK, QUATERNARY = PEAK, CATEGORY_D = PEAK, THIRD = PEAK;
}
