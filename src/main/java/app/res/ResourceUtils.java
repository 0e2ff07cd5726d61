package app.res;

// app.res.ResourceUtils is the app-context holder's resource helper under another name; it is app.core.AppContext.
public class ResourceUtils extends app.core.AppContext {
    public static final ResourceUtils INSTANCE = new ResourceUtils();
    public static final ResourceUtils instance = INSTANCE;
}
