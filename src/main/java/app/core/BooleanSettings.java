package app.core;

// BooleanSettings makes preference delegates (key, default) under the names its callers use: see app.core.Preference.
public final class BooleanSettings {

    public static <T> AnyPreference<T> newSyncState(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
