package prefs;

import app.core.AnyPreference;

// prefs.LongPreferences makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class LongPreferences {

    public static <T> AnyPreference<T> of(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
