/*
 * Click handler for a NumberWheelPickerFragment whose behaviour is picked by index. Index 0 passes
 * the fragment's current selectedIndex to the listener's onScrolled, if a listener is set, and
 * then dismisses. Any other index logs a wheel-picker dialog event, sets the fragment's cancelable
 * preference to false and then dismisses.
 */
package app.ui;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventSource;
import app.core.Preference;
import app.db.util.CommonUtils;

public final class DialogButtonListener2 implements android.view.View.OnClickListener {
    public final int index;
    public final NumberWheelPickerFragment owner;

    @Override
    public final void onClick(android.view.View view) {

        switch (this.index) {
            case 0: {
                NumberWheelPickerFragment fragment = this.owner;

                NumberWheelPickerFragment.OnWheelListener listener = fragment.listener;
                if (listener != null) {
                    // Reports args.selectedIndex as it stands at click time; when the listener is
                    // null this call is skipped, but the dialog still closes.
                    listener.onScrolled(fragment.args.selectedIndex);
                }

                fragment.dismissAllowingStateLoss();
                return;
            }

            // Every index other than 0 takes this path.
            default: {
                NumberWheelPickerFragment wheelPickerFragment = this.owner;

                NumberWheelPickerFragment.Companion companion = NumberWheelPickerFragment.companion;

                EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.APP, EventAction.DIALOG, EventSource.WHEEL_PICKER);

                Preference cancelable = wheelPickerFragment.cancelable;

                kotlin.reflect.KProperty<Object> property = NumberWheelPickerFragment.properties[0];

                // The preference is written before dismissal, so it changes even though the
                // fragment closes immediately afterwards.
                cancelable.set(Boolean.FALSE);

                wheelPickerFragment.dismissAllowingStateLoss();
                return;

            }
        }
    }

    public DialogButtonListener2(NumberWheelPickerFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
