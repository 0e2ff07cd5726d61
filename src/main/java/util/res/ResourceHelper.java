package util.res;

// util.res.ResourceHelper is the app-context holder's resource helper under another name; it is app.core.AppContext.
public class ResourceHelper extends app.core.AppContext {
    public static final ResourceHelper INSTANCE = new ResourceHelper();
    public static final ResourceHelper instance = INSTANCE;
}
