package logging;

import android.util.Log;

// The app's warning log (ReminderReceiver: a broadcast without a context). Writes to Logcat.
public final class Logger {
    public static final Logger Companion = new Logger();

    public static void warn() {
        Log.w("Logger", "no context");
    }
}
