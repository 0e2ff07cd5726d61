package preferences;

import app.core.AnyPreference;

// preferences.IntPreferences makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class IntPreferences {

    public static <T> AnyPreference<T> getPreference(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
