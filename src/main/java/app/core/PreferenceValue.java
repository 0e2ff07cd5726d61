package app.core;

// app.core.PreferenceValue is the preference delegate under another name; it is app.core.Preference.
public class PreferenceValue<T> extends app.common.StoredValue<T> {

    public PreferenceValue(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
