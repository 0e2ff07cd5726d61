package tracking;

import android.util.Log;

import java.util.Map;

import app.analytics.Action;
import app.analytics.Category;

/** The ad-event tracker: analytics upload is not part of this build, so each event is written to Logcat. */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    public void logEvent(String unitId, Category category, Action action, Map<String, String> params, Map<String, String> extras) {
        Log.i("EventTracker", category + " " + action + " " + unitId + " " + params + " " + extras);
    }

    /** The Kotlin default-arguments form: the mask tells which trailing arguments were left out. */
    public static void logEvent$default(EventTracker tracker, String unitId, Category category, Action action, Map<String, String> params, int mask) {
        tracker.logEvent(unitId, category, action, (mask & 8) != 0 ? null : params, null);
    }
}
