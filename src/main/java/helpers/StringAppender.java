package helpers;

import app.core.AnyPreference;

// helpers.StringAppender makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class StringAppender {

    public static <T> AnyPreference<T> createPreference(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
