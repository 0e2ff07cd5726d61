package functionids;

// The screen MeasureClickListener opens in FunctionManagerActivity once the camera was refused twice; value is the
// function id that activity reads from its intent.
public enum FunctionType {
    FUNCTION_MANAGER(0);

    public final int value;

    FunctionType(int value) {
        this.value = value;
    }
}
