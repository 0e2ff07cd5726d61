package prefs;

// The app-wide flag that holds health alerts back while it is set (AlertReturnDataCoroutine). Nothing in the tree
// sets it, so it stays off.
public final class AppFlags {
    public static final AppFlags Companion = new AppFlags();
    public static boolean active;

    public static boolean isActive() {
        return active;
    }
}
