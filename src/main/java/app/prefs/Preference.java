package app.prefs;

// app.prefs.Preference is the preference delegate under another name; it is app.core.Preference.
public class Preference<T> extends prefs.Preference<T> {

    public Preference(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
