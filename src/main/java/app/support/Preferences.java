package app.support;

import app.core.AnyPreference;

// app.support.Preferences makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class Preferences {

    public static <T> AnyPreference<T> booleanPref(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
