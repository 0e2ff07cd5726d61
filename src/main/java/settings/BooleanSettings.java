package settings;

import app.core.AnyPreference;

// settings.BooleanSettings makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class BooleanSettings {

    public static <T> AnyPreference<T> newSyncState(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
