package core;

// core.PreferenceDelegate is the preference delegate under another name; it is app.core.Preference.
public class PreferenceDelegate<T> extends app.common.PreferenceDelegate<T> {

    public PreferenceDelegate(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
