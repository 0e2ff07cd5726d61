/*
 * Routes clicks on the reminder screen by index. Index 0 asks for exact-alarm permission 1 when
 * the view model needs it, otherwise it opens the confirm dialog. Every other index deletes the
 * selected alarm entry from the database, cancels its alarm and clears the selection.
 */
package clicks;

import android.view.View;

import app.cache.model.AlarmEntry;
import app.di.AppComponents;
import app.viewmodel.TrackerViewModel;
import chart.AlarmController;

import com.taldaren.heartratepro.manage.view.act.HeartClockActivity;

// The reminder screen's buttons: 0 adds a reminder (asking for the exact-alarm permission first when needed), 1 deletes the selected one
public final class ClickRouter implements View.OnClickListener {
    public final HeartClockActivity activity;
    public final int index;

    public ClickRouter(HeartClockActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        TrackerViewModel vm = activity.viewModel;
        if (this.index == 0) {
            // With no view model the permission check is skipped and the confirm dialog opens
            // directly.
            if (vm != null && vm.needsRefresh(1)) {
                activity.showPermissionDialog(1);
            } else {
                activity.showConfirmDialog();
            }
            return;
        }
        AlarmEntry selected = vm != null ? vm.selectedItem.getValue() : null;
        // Nothing happens when there is no view model or nothing is selected.
        if (selected != null) {
            AppComponents.Companion.getInstance().alarms.dao.delete(selected);
            AlarmController.cancelAlarm(selected);
            vm.selectedItem.setValue(null);
        }
    }
}
