package app.locale;

// app.locale.LocaleContext is the app-context holder's resource helper under another name; it is app.core.AppContext.
public class LocaleContext extends app.core.AppContext {
    public static final LocaleContext INSTANCE = new LocaleContext();
    public static final LocaleContext instance = INSTANCE;
}
