package session;

// session.LongPreference is the preference delegate under another name; it is app.core.Preference.
public class LongPreference<T> extends app.core.PreferenceValue<T> {

    public LongPreference(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
