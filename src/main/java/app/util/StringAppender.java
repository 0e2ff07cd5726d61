package app.util;

import app.core.AnyPreference;

// The preference delegate factory under the name HeartResultViewModel uses: see app.core.PreferenceDelegates.
public final class StringAppender {
    private StringAppender() {
    }

    public static <T> AnyPreference<T> create(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
