package app.common;

// app.common.PreferenceDelegate is the preference delegate under another name; it is app.core.Preference.
public class PreferenceDelegate<T> extends StringExtensions.Preference<T> {

    public PreferenceDelegate(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
