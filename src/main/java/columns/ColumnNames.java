package columns;

import app.core.AnyPreference;

// Makes the long preference delegate SchedulePolicy keeps its last alert time in: see app.core.Preference.
public final class ColumnNames {

    public static <T> AnyPreference<T> longPreference(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }
}
