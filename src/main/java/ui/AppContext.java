package ui;

// ui.AppContext is the app-context holder under another name; it is app.core.AppContext (as BindingAdapters.AppContext).
public class AppContext extends app.core.AppContext {
}
