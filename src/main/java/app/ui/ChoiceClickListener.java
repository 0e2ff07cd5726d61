/*
 * Handles the clicks for two buttons of a SingleChoiceDialog, with the branch picked by the mode
 * passed to the constructor. Mode 0 logs a view event unless the dialog's state is in edit mode,
 * then dismisses the dialog. Any other mode takes the ReportItem returned by the adapter's
 * findSelectedItem, passes its value to the dialog's ChoiceListener through onItemConfirmed, and
 * then dismisses.
 */
package app.ui;

import android.view.View;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.Screen;
import app.items.ReportItem;
import app.db.util.CommonUtils;

public final class ChoiceClickListener implements View.OnClickListener {

    public final int mode;
    public final SingleChoiceDialog owner;

    @Override
    public final void onClick(final View view) {
        // SingleChoiceDialog wires mode 0 to its cancel button and mode 1 to its confirm button.
        switch (mode) {
            case 0: {
                final SingleChoiceDialog dialog = this.owner;
                if (!dialog.state.editMode) {
                    final String decodeConstant = CommonUtils.decodeConstant("");
                    final ChannelId main = ChannelId.MAIN;
                    final EventAction view2 = EventAction.VIEW;
                    final Screen default1 = Screen.DEFAULT;
                    EventLogger.logEvent(decodeConstant, main, view2, default1);
                }
                dialog.dismissAllowingStateLoss();
                break;
            }
            default: {
                final SingleChoiceDialog dialog2 = this.owner;
                final ReportItem selectedItem = dialog2.adapter.findSelectedItem();
                // With no selected item the listener still receives 0, so a missing choice looks
                // the same as a choice whose value is 0.
                final int n = selectedItem != null ? selectedItem.value : 0;
                final SingleChoiceDialog.ChoiceListener listener = dialog2.listener;
                // With no listener attached, the selection is dropped but the dialog still closes.
                if (listener != null) {
                    listener.onItemConfirmed(n);
                }
                // dismissAllowingStateLoss lets the dismiss go through even after the host has
                // saved its state.
                dialog2.dismissAllowingStateLoss();
                break;
            }
        }
    }

    public ChoiceClickListener(final SingleChoiceDialog owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
