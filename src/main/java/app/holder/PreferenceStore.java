package app.holder;

import app.core.AnyPreference;

// app.holder.PreferenceStore makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class PreferenceStore {

    public static <T> AnyPreference<T> create(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
