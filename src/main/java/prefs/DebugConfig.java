package prefs;

// Debug build switch; a release build has it off.
public final class DebugConfig {
    public static boolean debug = false;

    private DebugConfig() {
    }
}
