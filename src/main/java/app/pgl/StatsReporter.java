/*
 * Base class for the reporter that receives timing, failure and session data. It is kept as one
 * shared instance and also acts as the CallHandler for ids 131073 and 131074. StatsReporter.Timer
 * measures an interval and sends it to whatever instance is set when the interval finishes.
 */
package app.pgl;

import util.CommonUtils;

import org.json.JSONObject;

public abstract class StatsReporter extends CallRouter.CallHandler {
    /**
     * Set by Bootstrap.registerAll; it stays null until then, and while it is null Timer records
     * nothing.
     */
    private static StatsReporter instance;

    public abstract boolean isEnabled(String name);

    public abstract void recordFailure(long duration, long startTime, String eventName, String info, String detail, int httpCode, JSONObject extra);

    public abstract void recordSession(String name, JSONObject first, JSONObject second, JSONObject third);

    public abstract void recordTiming(long duration, long startTime, String eventName, String info, String detail, int httpCode, JSONObject extra);

    public static synchronized StatsReporter getInstance() {
        StatsReporter statsReporter;
        // Both accessors take the class lock, so a reporter set on one thread is seen by other
        // threads.
        synchronized (StatsReporter.class) {
            statsReporter = instance;
        }
        return statsReporter;
    }

    public static synchronized void setInstance(StatsReporter statsReporter) {
        synchronized (StatsReporter.class) {
            instance = statsReporter;
        }
    }

    @Override
    public Object handle(int callId, int subId, long longParam, String strParam, Object objParam) throws Throwable {
        if (callId == 131073) {
            // 131073 asks isEnabled about the name in strParam; a null name or a false answer
            // gives null.
            return strParam != null && isEnabled(strParam) ? (String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[]{15, 28}) : null;
        } else {
            if (callId == 131074) {
                // objParam must be a String array. Indexes 0 to 2 are read, so it needs at least
                // three JSON object strings, and a malformed one throws JSONException out of
                // handle.
                String[] jsonStrings = (String[]) objParam;
                if (!(strParam == null || jsonStrings == null || jsonStrings.length == 0)) {
                    recordSession(strParam, new JSONObject(jsonStrings[0]), new JSONObject(jsonStrings[1]), new JSONObject(jsonStrings[2]));
                }
            }
            // Session calls and any other id both return null.
            return null;
        }
    }

    /**
     * A Timer holds one interval at a time. start must come before finish or finishFailed;
     * otherwise startTime is 0 and the duration equals the current epoch time in milliseconds.
     */
    public static class Timer {
        private long duration;
        private String eventName;
        private String info;
        private long startTime;

        public void start(String eventName) {
            this.eventName = eventName;
            // info is cleared on every start and nothing here sets it, so reports always carry
            // null info.
            this.info = null;
            this.startTime = System.currentTimeMillis();
        }

        public void finish(String detail, int httpCode) {
            StatsReporter reporter = StatsReporter.getInstance();
            if (reporter != null) {
                // Example: a start at 1000 ms and a finish at 1250 ms give a duration of 250.
                this.duration = System.currentTimeMillis() - this.startTime;
                reporter.recordTiming(this.duration, this.startTime, this.eventName, this.info, detail, httpCode, null);
            }
        }

        public void finishFailed(String detail, int httpCode) {
            StatsReporter reporter = StatsReporter.getInstance();
            if (reporter != null) {
                // Works the same as finish but reports through recordFailure.
                this.duration = System.currentTimeMillis() - this.startTime;
                reporter.recordFailure(this.duration, this.startTime, this.eventName, this.info, detail, httpCode, null);
            }
        }
    }
}
