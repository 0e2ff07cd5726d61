package app.util;

// app.util.ResourceReader is the app-context holder's resource helper under another name; it is app.core.AppContext.
public class ResourceReader extends app.core.AppContext {
    public static final ResourceReader INSTANCE = new ResourceReader();
    public static final ResourceReader instance = INSTANCE;
}
