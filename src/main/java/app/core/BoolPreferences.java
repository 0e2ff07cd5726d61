package app.core;

// BoolPreferences makes preference delegates (key, default) under the names its callers use: see app.core.Preference.
public final class BoolPreferences {

    public static <T> AnyPreference<T> of(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
