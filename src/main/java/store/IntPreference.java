package store;

// store.IntPreference is the preference delegate under another name; it is app.core.Preference.
public class IntPreference<T> extends app.context.PrefDelegate<T> {

    public IntPreference(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
