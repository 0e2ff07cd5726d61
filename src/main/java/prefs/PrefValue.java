package prefs;

// prefs.PrefValue is the preference delegate under another name; it is app.core.Preference.
public class PrefValue<T> extends store.IntPreference<T> {

    public PrefValue(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
