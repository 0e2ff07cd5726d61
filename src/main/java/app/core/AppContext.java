/*
 * Holds one static Context that every accessor reads, and builds helpers on it for resources,
 * strings, colors, toasts, dp conversion, the bounds of the current day and PendingIntent flags.
 * The holder-taking forms use the holder only when it is itself a Context. Until `context` is set,
 * each call that dereferences it throws NullPointerException.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

// The one application-context holder. application.App seeds `context` in onCreate; the language screen may replace it
// with a configuration context. The other holder names of the tree point here.
public class AppContext {

    /**
     * Read by every accessor below, so replacing it changes the resources and strings that all
     * later calls see.
     */
    public static Context context;
    public static Context appContext;

    public static final AppContext instance = new AppContext();
    public static final AppContext INSTANCE = instance;
    public static final AppContext Companion = instance;

    public static Context getContext() {
        return context;
    }

    public static Context context() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context get() {
        return context;
    }

    public static int getColor(int id) {
        return context.getColor(id);
    }

    public static int color(int id) {
        return getColor(id);
    }

    /**
     * With no format arguments the plain lookup is used, so a string containing a percent sign
     * comes back as is instead of being formatted.
     */
    public static String getString(int id, Object... args) {
        return args.length == 0 ? context.getString(id) : context.getString(id, args);
    }

    public static String string(int id) {
        return context.getString(id);
    }

    public static String getInstanceString(int id) {
        return context.getString(id);
    }

    public static String[] getStringArray(int id) {
        return context.getResources().getStringArray(id);
    }

    // The resource helpers' forms that take the holder (or a context) first.
    public static String[] getStringArray(Object holder, int id) {
        return get(holder).getStringArray(id);
    }

    public static android.content.res.Resources resourcesOf(Object holder) {
        return get(holder);
    }

    /**
     * A Context holder supplies its own resources; any other object, including null, falls back to
     * the static context.
     */
    public static android.content.res.Resources get(Object holder) {
        return (holder instanceof Context ? (Context) holder : context).getResources();
    }

    /**
     * The holder is ignored, and every caller gets the single shared instance.
     */
    public static AppContext getInstance(Object holder) {
        return INSTANCE;
    }

    public static AppContext of(Object holder) {
        return INSTANCE;
    }

    public static void showToast(int id) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int id) {
        showToast(id);
    }

    public static void show(int id) {
        showToast(id);
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // Start and end of the current day in millis (the "today" window the alert and ad records are counted in).
    public static long getStartOfToday() {
        // The fields are cleared in the device's default time zone, so the start is local
        // midnight, not UTC midnight.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getEndOfToday() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(getStartOfToday());
        calendar.add(java.util.Calendar.DAY_OF_MONTH, 1);
        // Subtracting one gives the last millisecond of today as an inclusive end: a start of 1000
        // plus a day of 86400000 gives 86400999.
        return calendar.getTimeInMillis() - 1;
    }

    public static int getFlags() {
        // FLAG_IMMUTABLE exists only from API 23, so older releases get the update flag alone.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }
}
