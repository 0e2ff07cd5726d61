/*
 * Runs when the animation dialog is dismissed: it hands off to the view model's openResultManager,
 * and does nothing while the activity has no view model.
 */
package bprecord;

import app.ui.SvgaDialogFragment;
import app.viewmodel.BpRecordViewModel;

import com.taldaren.heartratepro.manage.view.act.BpRecordActivity;

// After the saved-reading animation: the result screen
public final class BpResultListener implements SvgaDialogFragment.DismissCallback {
    public final BpRecordActivity activity;

    public BpResultListener(BpRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        BpRecordViewModel vm = activity.viewModel;
        if (vm != null) {
            vm.openResultManager();
        }
    }
}
