package RecordExtensions;

// The record kinds a launch (widget, notification) can open.
public enum RecordExtensions {
    HEART_RATE,
    BLOOD_PRESSURE,
    BLOOD_SUGAR,
    BMI;

    public final int type = ordinal();
}
