package app.adapters;

// app.adapters.LocaleResources is the app-context holder's resource helper under another name; it is app.core.AppContext.
public class LocaleResources extends app.core.AppContext {
    public static final LocaleResources INSTANCE = new LocaleResources();
    public static final LocaleResources instance = INSTANCE;
}
