/*
 * Writes every event as one info line to the Android log under a single tag. The typed forms join
 * name, channel, action and the rest with spaces. The many named variants hand their arguments
 * unchanged to the Object... form, which prints them as a bracketed list.
 */
package app.analytics;

import android.util.Log;

import java.util.Arrays;

// The one event logger of the app. The analytics service behind it is a plain stand-in: every event goes to Logcat.
public final class EventLogger {

    /**
     * All methods are static, so this instance and its alias below are only handles, and both name
     * the same object.
     */
    public static final EventLogger INSTANCE = new EventLogger();
    public static final EventLogger instance = INSTANCE;

    private static final String TAG = "EventLogger";

    // Keys of the parameters map some events carry.
    public static final String KEY_DURATION = "duration";
    public static final String KEY_ORIGIN = "origin";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_MESSAGE = "message";

    /**
     * For example, log("measure", ChannelId.HEART, EventAction.CLICK, 72) writes "measure HEART
     * CLICK [72]", and with no details the line ends in "[]". Calls with a String, ChannelId and
     * EventAction first bind here rather than to log(Object...), because Java prefers the more
     * specific varargs signature.
     */
    public static void log(String name, ChannelId channel, EventAction action, Object... details) {
        Log.i(TAG, name + " " + channel + " " + action + " " + Arrays.toString(details));
    }

    public static void log(ChannelId channel, EventAction action, String name, Object params) {
        // params goes through string concatenation, so null prints "null" and any other object
        // prints its own toString.
        Log.i(TAG, name + " " + channel + " " + action + " " + params);
    }

    public static void logEvent(String name, ChannelId channel, EventAction action, Object... details) {
        log(name, channel, action, details);
    }

    public static void logEvent(ChannelId channel, EventAction action, String name, Object params) {
        log(channel, action, name, params);
    }

    // Any other form: the parts of the event as the caller passes them.
    public static void log(Object... parts) {
        // For example, log("ad", 3) writes "[ad, 3]"; a call with no arguments writes "[]" and a
        // null array writes "null".
        Log.i(TAG, Arrays.toString(parts));
    }

    public static void logEvent(Object... parts) {
        // Passes the array itself on without wrapping it in another, so the line is the same as
        // log's.
        log(parts);
    }

    // The other names the callers log under: the same event, written the same way.
    public static void logWithMode(Object... parts) {
        log(parts);
    }

    public static void logWithModes(Object... parts) {
        log(parts);
    }

    public static void logEventWithDetail(Object... parts) {
        log(parts);
    }

    public static void logParam(Object... parts) {
        log(parts);
    }

    public static void logEventEx(Object... parts) {
        log(parts);
    }

    public static void logAction(Object... parts) {
        log(parts);
    }

    public static void logRepeat(Object... parts) {
        log(parts);
    }

    public static void logStage(Object... parts) {
        log(parts);
    }

    public static void logSourceEvent(Object... parts) {
        log(parts);
    }

    public static void logModeEvent(Object... parts) {
        log(parts);
    }

    public static void logEventExtra(Object... parts) {
        log(parts);
    }

    public static void logEnter(Object... parts) {
        log(parts);
    }

    public static void logDetailedEvent(Object... parts) {
        log(parts);
    }

    public static void logClick(Object... parts) {
        log(parts);
    }

    public static void logCategorized(Object... parts) {
        log(parts);
    }

    public static void logAlertEvent(Object... parts) {
        log(parts);
    }

    public static void logWithType(Object... parts) {
        log(parts);
    }

    public static void logSource(Object... parts) {
        log(parts);
    }

    public static void logShow(Object... parts) {
        log(parts);
    }

    public static void logMode(Object... parts) {
        log(parts);
    }

    public static void logEventWithLevel(Object... parts) {
        log(parts);
    }

    public static void logDetail(Object... parts) {
        log(parts);
    }

    public static void trackPlacement(Object... parts) {
        log(parts);
    }

    public static void track(Object... parts) {
        log(parts);
    }

    public static void logWithCategory(Object... parts) {
        log(parts);
    }

    public static void logScreenEvent(Object... parts) {
        log(parts);
    }

    public static void logScoped(Object... parts) {
        log(parts);
    }

    public static void logEventWithoutExtra(Object... parts) {
        log(parts);
    }

    public static void logEventRepeat(Object... parts) {
        log(parts);
    }

    public static void logEventDetail(Object... parts) {
        log(parts);
    }

    /**
     * Logs at once on the calling thread; nothing is deferred.
     */
    public static void scheduleEvent(Object... parts) {
        log(parts);
    }

    public static void logScreenView(Object... parts) {
        log(parts);
    }

    /**
     * The log line does not include the method name, so events logged through any of these
     * variants look alike in the log.
     */
    public static void logEventAlt(Object... parts) {
        log(parts);
    }
}
