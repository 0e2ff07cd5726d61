/*
 * Handles clicks inside an AlarmEditFragment, with the behaviour chosen by mode. Mode 0 logs an
 * event, calls the fragment's callback onCancel if one is set, and dismisses the dialog. Any other
 * mode flips the checkbox and copies the new checked state into the fragment's alarm entry.
 */
package app.ui;

import app.db.util.CommonUtils;
import android.view.View;

import app.binding.AlarmEditBinding;
import app.cache.model.AlarmEntry;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;

public final class DialogClickListener2 implements View.OnClickListener {
    public final AlarmEditFragment dialog;
    public final int mode;

    public DialogClickListener2(AlarmEditFragment dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                AlarmEditFragment dialog = this.dialog;
                AlarmEditFragment.Factory companion = AlarmEditFragment.FACTORY;
                // The event is logged before the callback runs and before the dismiss, so it is
                // recorded even if the callback is null.
                EventLogger.log(ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
                AlarmEditFragment.Callback callback = dialog.callback;
                if (callback != null) {
                    callback.onCancel();
                }
                // Allowing state loss avoids the IllegalStateException that a plain dismiss raises
                // once the fragment's state has been saved.
                dialog.dismissAllowingStateLoss();
                return;
            default:
                AlarmEditFragment dialog2 = this.dialog;
                AlarmEditFragment.Factory companion2 = AlarmEditFragment.FACTORY;
                // Whatever state is read here, the opposite is written to both the checkbox and
                // alarm.enabled, keeping them equal. If alarm is null, only the checkbox changes.
                if (((AlarmEditBinding) dialog2.getBinding()).checkBox.isChecked()) {
                    ((AlarmEditBinding) dialog2.getBinding()).checkBox.setChecked(false);
                    AlarmEntry alarm = dialog2.alarm;
                    if (alarm != null) {
                        alarm.enabled = false;
                    }
                } else {
                    ((AlarmEditBinding) dialog2.getBinding()).checkBox.setChecked(true);
                    AlarmEntry alarm = dialog2.alarm;
                    if (alarm != null) {
                        alarm.enabled = true;
                    }
                }
                return;
        }
    }
}
