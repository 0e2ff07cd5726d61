package app.core;

// PreferenceStore makes preference delegates (key, default) under the names its callers use: see app.core.Preference.
public final class PreferenceStore {

    public static <T> AnyPreference<T> create(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
