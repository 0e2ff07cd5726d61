package RecordExtensions;

// How the app was started (the launch source the splash reads from the intent and the screens pass on).
public enum StatusText {
    LAUNCHER,
    RELAUNCH,
    PUSH,
    NOTIFICATION,
    REMINDER,
    ALARM,
    SHORTCUT,
    WIDGET,
    SMALL_WIDGET,
    MEDIUM_WIDGET,
    LARGE_WIDGET,
    TOOLBAR;

    public final int code = ordinal();
    public final String label = name().toLowerCase(java.util.Locale.ROOT);

    public static StatusText of(int code) {
        for (StatusText value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return LAUNCHER;
    }
}
