package app.functions;

// The function a screen is opened from, as the settings rows pass it on: the settings tab of the main screen
public enum FunctionId {
    current(app.ids.FunctionId.SETTINGS.code);

    public final int value;

    FunctionId(int value) {
        this.value = value;
    }
}
