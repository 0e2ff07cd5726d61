package prefs;

import app.core.AnyPreference;

// prefs.PreferenceUtils makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class PreferenceUtils {

    public static <T> AnyPreference<T> preferenceOf(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }

    public static <T> AnyPreference<T> read(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
