package prefs;

import app.core.AnyPreference;

// prefs.ManagerHelper makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class ManagerHelper {

    public static <T> AnyPreference<T> create(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
