package app.core;

// Preferences makes preference delegates (key, default) under the names its callers use: see app.core.Preference.
public final class Preferences {

    public static <T> AnyPreference<T> booleanPref(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
