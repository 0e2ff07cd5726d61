package common;

// common.Preference is the preference delegate under another name; it is app.core.Preference.
public class Preference<T> extends BindingAdapters.Preference<T> {

    public Preference(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
