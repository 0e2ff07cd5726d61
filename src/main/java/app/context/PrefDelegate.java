package app.context;

// app.context.PrefDelegate is the preference delegate under another name; it is app.core.Preference.
public class PrefDelegate<T> extends core.PreferenceDelegate<T> {

    public PrefDelegate(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
