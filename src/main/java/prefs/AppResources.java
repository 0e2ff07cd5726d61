package prefs;

// prefs.AppResources is the app-context holder under another name; it is app.core.AppContext.
public class AppResources extends app.core.AppContext {
    public static final AppResources INSTANCE = new AppResources();
    public static final AppResources instance = INSTANCE;
    public static final AppResources Companion = INSTANCE;
}
