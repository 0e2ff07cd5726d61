package viewutil;

import android.app.Activity;
import android.view.View;

// Stand-in for the Facebook SDK's view helper: the root view of an activity.
public final class ViewUtility {
    public static final int INIT_VALUE = 0;

    private ViewUtility() {
    }

    public static View getRootView(Activity activity) {
        return activity != null && activity.getWindow() != null ? activity.getWindow().getDecorView().getRootView() : null;
    }
}
