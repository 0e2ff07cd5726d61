package prefs;

import android.content.SharedPreferences;

/**
 * The referrer code's SharedPreferences delegate (as app.core.Preference, which it extends): get()/getValue(), and
 * set/setValue with the delegate's second argument (the decompiled thisRef or property), which is not needed.
 */
public class PreferenceProperty<T> extends app.core.Preference<T> {
    /** the keys the delegates were made with share this holder's hash (read only by ReferrerController) */
    public static final class Keys {
        public static final Object hashKey = new Object();
    }

    public PreferenceProperty(String key, T defaultValue) {
        super(key, defaultValue);
    }

    public void set(T value, Object ignored) {
        set(value);
    }

    public void setValue(T value, Object ignored) {
        set(value);
    }

    public SharedPreferences getPreferences() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(app.core.AppContext.getContext());
    }
}
