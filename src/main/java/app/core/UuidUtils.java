package app.core;

// UuidUtils makes preference delegates (key, default) under the names its callers use: see app.core.Preference.
public final class UuidUtils {

    public static <T> AnyPreference<T> preference(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
