package options;

// Which result animation a SvgaDialogFragment plays (FIRST: a blood-pressure reading saved)
public enum DisplayMode {
    DEFAULT(0),
    FIRST(1),
    SECOND(2),
    THIRD(3);

    public final int value;

    DisplayMode(int value) {
        this.value = value;
    }
}
