package app.support;

import app.core.AnyPreference;

// app.support.PreferenceDelegates makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class PreferenceDelegates {

    public static <T> AnyPreference<T> preference(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
