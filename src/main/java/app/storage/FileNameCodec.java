package app.storage;

import app.core.AnyPreference;

// app.storage.FileNameCodec makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class FileNameCodec {

    public static <T> AnyPreference<T> preference(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
