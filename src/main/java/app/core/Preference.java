/*
 * Reads and writes one SharedPreferences entry, picking the typed getter and putter by the runtime
 * class of the default value. Because get and set branch the same way, the default fixes the
 * stored type for the key, and the other accessors forward to these two.
 */
package app.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

// The one SharedPreferences delegate (key, default). The type of the default picks the stored type.
public class Preference<T> {

    public final String key;
    public final T defaultValue;

    public Preference(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> AnyPreference<T> create(Object holder, String key, T defaultValue) {
        return new AnyPreference<>(key, defaultValue);
    }

    /**
     * Depends on AppContext.context being set; it is looked up on each call, so a replaced context
     * is picked up.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
    }

    @SuppressWarnings("unchecked")
    public T get() {
        SharedPreferences prefs = prefs();
        // The types are checked in this order; a String default, or a null one, falls through to
        // getString.
        Object def = defaultValue;
        if (def instanceof Boolean) {
            return (T) (Boolean) prefs.getBoolean(key, (Boolean) def);
        }
        if (def instanceof Integer) {
            return (T) (Integer) prefs.getInt(key, (Integer) def);
        }
        if (def instanceof Long) {
            return (T) (Long) prefs.getLong(key, (Long) def);
        }
        if (def instanceof Float) {
            return (T) (Float) prefs.getFloat(key, (Float) def);
        }
        return (T) prefs.getString(key, (String) def);
    }

    public T getValue() {
        return get();
    }

    public void set(T value) {
        SharedPreferences.Editor editor = prefs().edit();
        Object def = defaultValue;
        if (def instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (def instanceof Integer) {
            // Any Number is narrowed to the stored type, so a Long 5000000000 written under an
            // Integer default is stored as 705032704.
            editor.putInt(key, ((Number) value).intValue());
        } else if (def instanceof Long) {
            editor.putLong(key, ((Number) value).longValue());
        } else if (def instanceof Float) {
            editor.putFloat(key, ((Number) value).floatValue());
        } else {
            editor.putString(key, (String) value);
        }
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        editor.apply();
    }

    /**
     * Suits only numeric defaults; under a Boolean or String default, set fails with
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void putLong(long value) {
        set((T) (Long) value);
    }

    @SuppressWarnings("unchecked")
    public void setLong(long value) {
        set((T) (Long) value);
    }

    public void setValue(T value) {
        set(value);
    }
}
