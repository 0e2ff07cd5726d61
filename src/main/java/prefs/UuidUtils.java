package prefs;

import app.core.AnyPreference;

// prefs.UuidUtils makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class UuidUtils {

    public static <T> AnyPreference<T> preference(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
