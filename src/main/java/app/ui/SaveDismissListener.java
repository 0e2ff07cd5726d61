/*
 * Click handler for a NumberWheelPickerFragment whose behaviour is picked by index. Index 0 saves
 * args.selectedIndex into the fragment's selection preference, reports it through the listener's
 * onChanged and then dismisses. Any other index dismisses the dialog and, outside edit mode only,
 * logs a wheel-picker dialog event first.
 */
package app.ui;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventSource;
import app.core.Preference;
import app.db.util.CommonUtils;

public final class SaveDismissListener implements android.view.View.OnClickListener {
    public final int index;
    public final NumberWheelPickerFragment owner;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.index) {
            case 0: {
                NumberWheelPickerFragment wheelPickerFragment = this.owner;

                int newValue = wheelPickerFragment.args.selectedIndex;
                Preference selection = wheelPickerFragment.selection;

                kotlin.reflect.KProperty<Object> property = NumberWheelPickerFragment.properties[1];

                // The value is written before the listener is called, and it is written even when
                // no listener is set.
                selection.set(newValue);

                NumberWheelPickerFragment.OnWheelListener listener = wheelPickerFragment.listener;
                if (listener != null)
                    listener.onChanged(wheelPickerFragment.args.selectedIndex);

                wheelPickerFragment.dismissAllowingStateLoss();
                return;
            }

            // Every index other than 0 takes this path and closes the dialog without saving
            // anything.
            default: {
                NumberWheelPickerFragment wheelPickerFragment = this.owner;

                // In edit mode no event is logged and the dialog simply closes.
                if (!wheelPickerFragment.args.editMode) {
                    EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.APP, EventAction.DIALOG, EventSource.WHEEL_PICKER);
                }

                wheelPickerFragment.dismissAllowingStateLoss();
                return;

            }
        }
    }

    public SaveDismissListener(NumberWheelPickerFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
