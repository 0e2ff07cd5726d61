package common;

// common.Preference is the preference delegate under another name; it is app.core.Preference.
public class Preference<T> extends app.core.Preference<T> {

    public Preference(String key, T defaultValue) {
        super(key, defaultValue);
    }

    public static <T> Preference<T> create(Object holder, String key, T defaultValue) {
        return new Preference<>(key, defaultValue);
    }
}
