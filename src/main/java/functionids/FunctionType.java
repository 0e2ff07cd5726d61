package functionids;

// The screen MeasureClickListener opens in FunctionManagerActivity once the camera was refused twice; value is the
// function id that activity reads from its intent: the blood-pressure tracker (the first commit's FUNCTION_MANAGER id
// that the blood-pressure record screen returns to), where readings are entered without the camera.
public enum FunctionType {
    FUNCTION_MANAGER(functions.FunctionCategory.BLOOD_PRESSURE.code);

    public final int value;

    FunctionType(int value) {
        this.value = value;
    }
}
