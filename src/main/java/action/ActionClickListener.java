/*
 * Click handler for the alert screen's add button. Built with index 1, it opens AlertActivity's
 * new-reminder dialog with a fresh AlarmEntry; with any other index the click does nothing.
 */
package action;

import android.view.View;

import app.cache.model.AlarmEntry;

import com.taldaren.heartratepro.manage.view.act.AlertActivity;

// The alert screen's add button (1): a new reminder with HeartClockActivity's defaults
public final class ActionClickListener implements View.OnClickListener {
    public final AlertActivity activity;
    public final int index;

    public ActionClickListener(AlertActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 1) {
            activity.showNewAlertDialog(new AlarmEntry(6, 25, true, 0, 89));
        }
    }
}
