package app.referrer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import app.analytics.Action;
import app.analytics.Category;
import events.Event;

/**
 * The app's event recorder for the referrer and feedback code (also called app.repository.AnalyticsService): analytics
 * upload is not part of this build, so recorded and sent events are written to Logcat.
 */
public class SyncState {
    public static final SyncState INSTANCE = new SyncState();

    public Context context = app.core.AppContext.getContext();
    /** the feedback screen's binding, set by it */
    public Object apiClient;

    public static void record(String name, Event event) {
        Log.i("SyncState", name + " " + event);
    }

    public void sendEvent(String name, Category category, Action action, Map<String, String> params) {
        Log.i("SyncState", name + " " + category + " " + action + " " + params);
    }

    /** The Kotlin default-arguments form: the mask tells which trailing arguments were left out. */
    public static void sendEvent$default(SyncState syncState, String name, Category category, Action action, Map params, int mask) {
        syncState.sendEvent(name, category, action, (mask & 8) != 0 ? null : params);
    }

    /** Sends what is waiting (nothing is kept here). */
    public void flush() {
    }
}
