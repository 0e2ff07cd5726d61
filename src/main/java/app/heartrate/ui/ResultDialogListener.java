/*
 * Handles the result of the alarm editor that BloodSugarFragment opens. On save, an entry that
 * conflicts with stored alarms only triggers a toast, and the dialog stays open for changes. Any
 * other entry logs an event chosen by its type, is saved, triggers a toast, and closes the dialog
 * before the fragment's notification prompt runs. A cancel goes straight to that prompt.
 */
package app.heartrate.ui;

import app.di.AppComponents;
import app.core.AppContext;
import com.taldaren.heartratepro.manage.R;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.RepeatMode;
import app.analytics.Source;
import app.cache.model.AlarmEntry;
import FunctionIds.RateCategory;
import app.db.util.CommonUtils;
import app.ui.AlarmEditFragment;
import app.util.PendingFlags;

public final class ResultDialogListener implements AlarmEditFragment.Callback {

    @Override
    public final void onSave(AlarmEntry alarm) {
        // The entry is checked against the stored alarms with null as the second argument; on a
        // conflict nothing is saved or dismissed.
        if (AppComponents.AlarmHolder.getInstance().alarms.conflicts(alarm, null)) {
            PendingFlags.showToast(R.string.bo);
        } else {
            // The type is compared with each category code in turn to pick the RepeatMode: B gives
            // FIRST, C SECOND, A THIRD and D FOURTH. A type matching none logs nothing but is
            // still saved.
            int code = alarm.type;
            if (code == RateCategory.CATEGORY_B.code) {
                EventLogger.logRepeat(
                        CommonUtils.decodeConstant(""),
                        ChannelId.DEFAULT,
                        EventAction.DEFAULT,
                        Source.PAGE,
                        RepeatMode.FIRST
                );
            } else if (code == RateCategory.CATEGORY_C.code) {
                EventLogger.logRepeat(
                        CommonUtils.decodeConstant(""),
                        ChannelId.DEFAULT,
                        EventAction.DEFAULT,
                        Source.PAGE,
                        RepeatMode.SECOND
                );
            } else if (code == RateCategory.CATEGORY_A.code) {
                EventLogger.logRepeat(
                        CommonUtils.decodeConstant(""),
                        ChannelId.DEFAULT,
                        EventAction.DEFAULT,
                        Source.PAGE,
                        RepeatMode.THIRD
                );
            } else if (code == RateCategory.CATEGORY_D.code) {
                EventLogger.logRepeat(
                        CommonUtils.decodeConstant(""),
                        ChannelId.DEFAULT,
                        EventAction.DEFAULT,
                        Source.PAGE,
                        RepeatMode.FOURTH
                );
            }
            AppComponents.AlarmHolder.getInstance().alarms.save(alarm);
            PendingFlags.showToast(R.string.bp);
            // Dismissing with state loss allowed avoids an IllegalStateException if the host's
            // state was already saved.
            dialog.dismissAllowingStateLoss();
            BloodSugarFragment.requestNotificationPermission(fragment);
        }
    }

    @Override
    public final void onCancel() {
        BloodSugarFragment.requestNotificationPermission(fragment);
    }

    public ResultDialogListener(AlarmEditFragment dialog, BloodSugarFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    /**
     * Both fields are set once by the constructor: the dialog to dismiss, and the fragment whose
     * prompt runs afterwards.
     */
    public final AlarmEditFragment dialog;
    public final BloodSugarFragment fragment;
}
