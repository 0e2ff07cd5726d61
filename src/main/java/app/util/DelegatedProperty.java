package app.util;

// app.util.DelegatedProperty is the preference delegate under another name; it is app.core.Preference.
public class DelegatedProperty<T> extends app.delegates.ValueDelegate<T> {

    public DelegatedProperty(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
