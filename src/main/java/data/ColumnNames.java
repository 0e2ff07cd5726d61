package data;

import core.PreferenceDelegate;

// A preference factory under the name the decompiled code uses; see app.core.Preference
public final class ColumnNames {
    private ColumnNames() {
    }

    public static <T> PreferenceDelegate<T> preference(Object holder, String key, T defaultValue) {
        return new PreferenceDelegate<>(key, defaultValue);
    }
}
