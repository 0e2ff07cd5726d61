package app.util;

// app.util.ResUtils is the app-context holder under another name; it is app.core.AppContext.
public class ResUtils extends app.core.AppContext {
    public static final ResUtils INSTANCE = new ResUtils();
    public static final ResUtils instance = INSTANCE;
    public static final ResUtils Companion = INSTANCE;
}
