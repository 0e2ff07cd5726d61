package app.delegates;

// app.delegates.ValueDelegate is the preference delegate under another name; it is app.core.Preference.
public class ValueDelegate<T> extends session.LongPreference<T> {

    public ValueDelegate(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
