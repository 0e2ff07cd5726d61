package functions;

// The four functions a FunctionManagerActivity can host, by the id its starters put in the intent
public enum FunctionCategory {
    HEART_RATE(0),
    BLOOD_PRESSURE(1),
    BLOOD_SUGAR(2),
    BMI(3);

    public final int code;

    FunctionCategory(int code) {
        this.code = code;
    }
}
