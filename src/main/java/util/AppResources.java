package util;

// util.AppResources is the app-context holder under another name; it is app.core.AppContext (as BindingAdapters.AppContext).
public class AppResources extends app.core.AppContext {
}
