package app.common;

// app.common.StoredValue is the preference delegate under another name; it is app.core.Preference.
public class StoredValue<T> extends app.common.PrefValue<T> {

    public StoredValue(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
