package app.prefs;

import app.core.AnyPreference;

// app.prefs.IntPreferences makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class IntPreferences {

    public static <T> AnyPreference<T> create(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
