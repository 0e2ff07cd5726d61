/*
 * Click listener that finishes its activity when it was built with index 0.
 */
package listener;

import android.app.Activity;
import android.view.View;

// A screen's back button (0): closes it
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int index;

    public ActivityClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Any other index makes the click do nothing.
        if (index == 0) {
            activity.finish();
        }
    }
}
