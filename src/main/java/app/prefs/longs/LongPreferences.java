package app.prefs.longs;

import app.core.AnyPreference;

// app.prefs.longs.LongPreferences makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class LongPreferences {

    public static <T> AnyPreference<T> create(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
