/*
 * Closes the water screen when the button of the tip shown after saving is pressed.
 */
package recordactions;

import base.PageActions;

import com.taldaren.heartratepro.manage.view.act.WaterRecordActivity;

import dialogs.TipDialog;

// The tip after saving: its button closes the screen
public final class TipConfirmListener implements TipDialog.Listener {
    public final WaterRecordActivity activity;

    public TipConfirmListener(WaterRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Closing goes through the view model, so with none attached the press is ignored.
        if (activity.viewModel != null) {
            PageActions.close(activity.viewModel);
        }
    }
}
