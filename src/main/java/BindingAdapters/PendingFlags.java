package BindingAdapters;

// BindingAdapters.PendingFlags is the app-context holder under another name; it is app.core.AppContext.
public class PendingFlags extends app.core.AppContext {
    public static final PendingFlags INSTANCE = new PendingFlags();
    public static final PendingFlags instance = INSTANCE;
    public static final PendingFlags Companion = INSTANCE;

    // a blood-sugar value as the charts draw it: one decimal (app.common.NumberFormatter)
    public static float convert(float value) {
        return app.common.NumberFormatter.format(value);
    }
}
