/*
 * Handles both buttons of the water screen's leave-unsaved prompt.
 */
package recordactions;

import base.PageActions;

import com.taldaren.heartratepro.manage.view.act.WaterRecordActivity;

import dialogs.ConfirmDialog;

// The leave-unsaved prompt: confirming leaves without saving
public final class ExitConfirmListener implements ConfirmDialog.Listener {
    public final WaterRecordActivity activity;

    public ExitConfirmListener(WaterRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Closing goes through the view model, so with none attached, confirming does nothing.
        if (activity.viewModel != null) {
            PageActions.close(activity.viewModel);
        }
    }

    /**
     * Cancelling leaves the screen and its unsaved changes as they are.
     */
    @Override
    public final void onCancel() {
    }
}
