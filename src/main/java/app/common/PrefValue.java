package app.common;

// app.common.PrefValue is the preference delegate under another name; it is app.core.Preference.
public class PrefValue<T> extends prefs.PrefValue<T> {

    public PrefValue(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
