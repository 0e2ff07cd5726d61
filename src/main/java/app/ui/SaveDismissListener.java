package app.ui;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventSource;
import app.core.Preference;
import app.util.StringDecoder;

public final class SaveDismissListener implements android.view.View.OnClickListener {
    public final int index;
    public final WheelPickerFragment owner;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.index) {
            case 0: {
                WheelPickerFragment wheelPickerFragment = this.owner;

                int newValue = wheelPickerFragment.state.selectedIndex;
                Preference selection = wheelPickerFragment.selection;

                cX6q.yiYik_2<Object> property = WheelPickerFragment.properties[1];

                selection.set(newValue);

                WheelPickerFragment.OnWheelListener listener = wheelPickerFragment.listener;
                if (listener != null)
                    listener.onChanged(wheelPickerFragment.state.selectedIndex);

                wheelPickerFragment.dismissAllowingStateLoss();
                return;
            }

            default: {
                WheelPickerFragment wheelPickerFragment = this.owner;

                if (!wheelPickerFragment.state.simpleMode) {
                    EventLogger.log(StringDecoder.decode(""), ChannelId.APP, EventAction.DIALOG, EventSource.WHEEL_PICKER);
                }

                wheelPickerFragment.dismissAllowingStateLoss();
                return;

            }
        }
    }

    public SaveDismissListener(WheelPickerFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
