package app.ui;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventSource;
import app.core.Preference;
import app.util.StringDecoder;

public final class DialogButtonListener2 implements android.view.View.OnClickListener {
    public final int index;
    public final WheelPickerFragment owner;

    @Override
    public final void onClick(android.view.View view) {

        switch (this.index) {
            case 0: {
                WheelPickerFragment fragment = this.owner;

                WheelPickerFragment.OnWheelListener listener = fragment.listener;
                if (listener != null) {
                    listener.onScrolled(fragment.state.selectedIndex);
                }

                fragment.dismissAllowingStateLoss();
                return;
            }

            default: {
                WheelPickerFragment wheelPickerFragment = this.owner;

                WheelPickerFragment.Companion companion = WheelPickerFragment.companion;

                EventLogger.log(StringDecoder.decode(""), ChannelId.APP, EventAction.DIALOG, EventSource.WHEEL_PICKER);

                Preference cancelable = wheelPickerFragment.cancelable;

                cX6q.yiYik_2<Object> property = WheelPickerFragment.properties[0];

                cancelable.set(Boolean.FALSE);

                wheelPickerFragment.dismissAllowingStateLoss();
                return;

            }
        }
    }

    public DialogButtonListener2(WheelPickerFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
