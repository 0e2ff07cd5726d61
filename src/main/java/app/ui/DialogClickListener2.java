package app.ui;

import android.view.View;

import app.binding.DialogAlarmEditBinding;
import app.db.util.Messages;
import app.model.Alarm;
import app.tracking.ChannelId;
import app.tracking.EventAction;
import app.tracking.EventLogger;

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
                AlarmEditFragment.Companion companion = AlarmEditFragment.Companion;
                EventLogger.log(ChannelId.DEFAULT, EventAction.DEFAULT, Messages.decodeConstant(""), null);
                AlarmEditFragment.Callback callback = dialog.callback;
                if (callback != null) {
                    callback.onCancel();
                }
                dialog.dismissAllowingStateLoss();
                return;
            default:
                AlarmEditFragment dialog2 = this.dialog;
                AlarmEditFragment.Companion companion2 = AlarmEditFragment.Companion;
                if (((DialogAlarmEditBinding) dialog2.getBinding()).checkBox.isChecked()) {
                    ((DialogAlarmEditBinding) dialog2.getBinding()).checkBox.setChecked(false);
                    Alarm alarm = dialog2.alarm;
                    if (alarm != null) {
                        alarm.enabled = false;
                    }
                } else {
                    ((DialogAlarmEditBinding) dialog2.getBinding()).checkBox.setChecked(true);
                    Alarm alarm = dialog2.alarm;
                    if (alarm != null) {
                        alarm.enabled = true;
                    }
                }
                return;
        }
    }
}
