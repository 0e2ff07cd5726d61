package app.common;

// app.common.PendingFlags is the app-context holder under another name; it is app.core.AppContext.
public class PendingFlags extends app.core.AppContext {
    public static final PendingFlags INSTANCE = new PendingFlags();
    public static final PendingFlags instance = INSTANCE;
    public static final PendingFlags Companion = INSTANCE;
}
