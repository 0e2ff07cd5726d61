package app.context;

// app.context.AppContext is the app-context holder under another name; it is app.core.AppContext.
public class AppContext extends app.core.AppContext {
    public static final AppContext INSTANCE = new AppContext();
    public static final AppContext instance = INSTANCE;
    public static final AppContext Companion = INSTANCE;
}
