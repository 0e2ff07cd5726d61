package app.adapters;

// app.adapters.ContextProvider is the app-context holder's resource helper under another name; it is app.core.AppContext.
public class ContextProvider extends app.core.AppContext {
    public static final ContextProvider INSTANCE = new ContextProvider();
    public static final ContextProvider instance = INSTANCE;
}
