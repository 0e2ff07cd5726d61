package app.common;

// app.common.UiUtils is the app-context holder under another name; it is app.core.AppContext.
public class UiUtils extends app.core.AppContext {
    public static final UiUtils INSTANCE = new UiUtils();
    public static final UiUtils instance = INSTANCE;
    public static final UiUtils Companion = INSTANCE;
}
