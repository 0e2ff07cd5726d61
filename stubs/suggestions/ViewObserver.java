package suggestions;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

// Stand-in for the Facebook SDK's suggested-events view observer: the activity whose views are scanned.
public final class ViewObserver {
    public static final HashMap observers = new HashMap();
    public final WeakReference<Activity> activityReference;

    public ViewObserver(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }
}
