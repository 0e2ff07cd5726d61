package app.core;

// PreferenceFactory makes preference delegates (key, default) under the names its callers use: see app.core.Preference.
public final class PreferenceFactory {

    public static <T> AnyPreference<T> create(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
