package app.type;

// The function ids under the name BsRecordViewModel puts in the result intent: functions.FunctionCategory's codes.
public enum FunctionType {
    HEART_RATE(functions.FunctionCategory.HEART_RATE.code),
    BLOOD_PRESSURE(functions.FunctionCategory.BLOOD_PRESSURE.code),
    BLOOD_SUGAR(functions.FunctionCategory.BLOOD_SUGAR.code),
    BMI(functions.FunctionCategory.BMI.code);

    public final int key;

    FunctionType(int key) {
        this.key = key;
    }
}
