package util;

// util.ResourceHelper is the app-context holder under another name; it is app.core.AppContext (as BindingAdapters.AppContext).
public class ResourceHelper extends app.core.AppContext {
}
