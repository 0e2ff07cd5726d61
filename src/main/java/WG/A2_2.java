/*
 * Wraps thread crash handling around a wrapped handler. On each crash it raises a busy flag and
 * hands the stored crash settings, thread and throwable to the listener, unless the checker's QG()
 * returns true. It then passes the crash on to the wrapped handler and lowers the flag.
 */
package WG;

import android.util.Log;

import gGTEab.XcZs5Z6_2;
import gGTEab.h8_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class A2_2 implements Thread.UncaughtExceptionHandler {
    public final KdKdW_2 KdKdW;
    public final h8_2 QG;
    public final Thread.UncaughtExceptionHandler w1R;
    /**
     * True only while uncaughtException runs. It is cleared in the finally block, so it returns to
     * false even when the listener throws.
     */
    public final AtomicBoolean yr;
    public final Pd3rc.KdKdW_2 XcZs5Z6;

    public interface KdKdW_2 {
    }

    public A2_2(uGk listener, XcZs5Z6_2 crashSettings, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, Pd3rc.KdKdW_2 checker) {
        this.KdKdW = listener;
        this.QG = crashSettings;
        this.w1R = uncaughtExceptionHandler;
        this.yr = new AtomicBoolean(false);
        this.XcZs5Z6 = checker;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        this.yr.set(true);
        try {
            // The crash is only passed on when the checker does not report it.
            if (thread != null && th != null && !this.XcZs5Z6.QG()) {
                ((uGk) this.KdKdW).KdKdW(this.QG, thread, th);
                // Returning here still runs the finally block, so the wrapped handler also
                // receives the crash after the listener.
                return;
            }
            Log.isLoggable("FirebaseCrashlytics", 3);
        } catch (Exception ignore) {

        } finally {
            Log.isLoggable("FirebaseCrashlytics", 3);
            // Reached on every path, including after a listener exception swallowed by the catch
            // above.
            this.w1R.uncaughtException(thread, th);
            this.yr.set(false);
        }
    }
}
