/*
 * Click handler for a SingleChoiceDialog whose behaviour is picked by index. Index 0 reads the
 * adapter's selected item, passes its value to the dialog's listener and then dismisses. Any other
 * index logs a single-choice dialog event, sets the dialog's enabled preference to false and then
 * dismisses.
 */
package app.ui;

import android.view.View;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventSource;
import app.core.Preference;
import app.db.util.CommonUtils;
import app.items.ReportItem;

public final class PickerButtonListener2 implements View.OnClickListener {
    public final int index;
    public final SingleChoiceDialog owner;

    @Override
    public final void onClick(View view) {
        // Stays 0 when the adapter has no selected item, so the listener then receives 0, which
        // looks the same as picking an item whose value is 0.
        int selectedValue = 0;

        switch (this.index) {
            case 0: {
                SingleChoiceDialog dialog = this.owner;

                ReportItem selectedItem = dialog.adapter.getSelectedItem();
                if (selectedItem != null) {
                    selectedValue = selectedItem.value;
                }

                SingleChoiceDialog.ChoiceListener listener = dialog.listener;
                // With no listener the chosen value is dropped, but the dialog still closes.
                if (listener != null) {
                    listener.onItemSelected(selectedValue);
                }

                dialog.dismissAllowingStateLoss();
                return;
            }

            default: {
                SingleChoiceDialog dialog = this.owner;

                SingleChoiceDialog.Companion companion = SingleChoiceDialog.COMPANION;

                EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.APP, EventAction.DIALOG, EventSource.SINGLE_CHOICE);

                Preference enabledPref = dialog.enabledPref;
                meta.PropertyMeta<Object> property = SingleChoiceDialog.PROPERTIES[0];
                // Written before dismissal, so the preference changes even though the dialog
                // closes straight after.
                enabledPref.set(Boolean.FALSE);
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }

    public PickerButtonListener2(SingleChoiceDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
