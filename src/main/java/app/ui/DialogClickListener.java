/*
 * Click handler for the buttons of an ItemPickerFragment, with the branch chosen by kind. Kind 0
 * passes the value of the adapter's selected item to the dialog's listener and closes the dialog.
 * Any other kind logs a click event from the item picker, sets the dialog's flag preference to
 * false and closes the dialog.
 */
package app.ui;

import android.view.View;

import app.db.util.CommonUtils;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventSource;
import app.items.ReportItem;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemPickerFragment dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: ItemPickerFragment dialog = this.dialog;
                ItemPickerFragment.StaticsHolder defaults = ItemPickerFragment.DEFAULTS;
                EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT,
                        EventAction.CLICK, EventSource.ITEM_PICKER);
                dialog.flagPref.setValue(false);
                dialog.dismissAllowingStateLoss(); break;
            // n stays 0 when nothing is selected, so the listener then receives 0.
            case 0: int n = 0;
            ItemPickerFragment dialog2 = this.dialog;
            final ReportItem selected = dialog2.adapter.getSelectedItem();
            if (selected != null) {
                n = selected.value;
            }
            final ItemPickerFragment.ItemSelectionListener listener = dialog2.listener;
            // If no listener is set, the call is skipped, but the dialog still closes.
            if (listener != null) {
                listener.onItemRemoved(n);
            }
            dialog2.dismissAllowingStateLoss(); break;
        }
    }

    public DialogClickListener(final ItemPickerFragment dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
