package delegates;

import app.core.AnyPreference;

// delegates.StringAppender makes the preference delegate (key, default) under the name its callers use: see app.core.Preference.
public final class StringAppender {

    public static <T> AnyPreference<T> of(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
