package app.util;

// app.util.ToastUtils is the app-context holder under another name; it is app.core.AppContext.
public class ToastUtils extends app.core.AppContext {
    public static final ToastUtils INSTANCE = new ToastUtils();
    public static final ToastUtils instance = INSTANCE;
    public static final ToastUtils Companion = INSTANCE;
}
