package suggestions;

import android.view.View;

import java.util.HashSet;

// Stand-in for the Facebook SDK's suggested-events click listener: attaching only records the view (no event is predicted or sent).
public final class ViewClickListener {
    public static final HashSet attachedViews = new HashSet();

    public static final class Companion {
        public static void attachListener(View view, View rootView, String activityName) {
            attachedViews.add(view.hashCode());
        }
    }
}
