package app.ui.state;

// A text state a screen shows (the settings row's label).
public final class ViewState {
    public final String label;

    public ViewState(String label) {
        this.label = label;
    }
}
