package app.ids;

// The main screen's tabs by the function id an intent names (code) and their position in the pager (index).
public enum FunctionId {
    MEASURE(0, 0),
    TRACKER(1, 1),
    INFO(2, 2),
    SETTINGS(3, 3);

    public final int code;
    public final int index;

    FunctionId(int code, int index) {
        this.code = code;
        this.index = index;
    }
}
