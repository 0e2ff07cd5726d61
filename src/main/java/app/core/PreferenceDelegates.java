package app.core;

// PreferenceDelegates makes preference delegates (key, default) under the names its callers use: see app.core.Preference.
public final class PreferenceDelegates {

    public static <T> AnyPreference<T> create(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }

    public static <T> AnyPreference<T> preference(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
