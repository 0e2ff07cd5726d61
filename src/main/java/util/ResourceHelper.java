package util;

// util.ResourceHelper is the app-context holder under another name; it is app.core.AppContext (as BindingAdapters.AppContext).
public class ResourceHelper extends app.core.AppContext {
    public static final ResourceHelper INSTANCE = new ResourceHelper();
    public static final ResourceHelper instance = INSTANCE;
    public static final ResourceHelper Companion = INSTANCE;
}
