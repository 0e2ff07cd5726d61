/*
 * Handles the result of the reminder editor that BmiFragment.showInputDialog opens. Cancel goes
 * straight to the fragment's permission prompt. Save refuses an entry the app's alarm store
 * already has; otherwise it logs a repeat mode chosen by the entry's category, stores the entry,
 * shows a toast, dismisses the editor and then prompts.
 */
package app.heartrate.ui;

import app.core.AppContext;
import com.taldaren.heartratepro.manage.R;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventScope;
import app.analytics.RepeatMode;
import app.core.PendingFlags;
import FunctionIds.RateCategory;
import app.di.AppComponents;
import app.db.util.CommonUtils;
import app.cache.model.AlarmEntry;
import app.ui.AlarmEditFragment;

public final class SelectionCallback implements AlarmEditFragment.Callback {
    public final AlarmEditFragment dialog;
    public final BmiFragment fragment;

    public SelectionCallback(AlarmEditFragment dialog, BmiFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        BmiFragment.showPermissionPrompt(fragment);
    }

    @Override
    public final void onSave(AlarmEntry alarmEntry) {
        // The lookup is made before any logging or insert, so a duplicate leaves the store
        // unchanged.
        boolean conflicting = AppComponents.Companion.getInstance()
                .alarms
                .exists(alarmEntry, null);
        if (conflicting) {
            PendingFlags.showToast(R.string.bo);
            // Returning here skips dismiss and prompt, so the editor stays open and the entry can
            // be changed.
            return;
        }
        // The type picks the repeat mode: RESTING gives ONCE, ACTIVE DAILY, FAT_BURN WEEKLY and
        // BMI MONTHLY. An entry built by showInputDialog and returned with its BMI code logs
        // MONTHLY. A type matching none of these is stored without a log.
        if (alarmEntry.type == RateCategory.RESTING.eventCode) {
            EventLogger.logRepeat(CommonUtils.decodeConstant(""), ChannelId.BMI, EventAction.OPEN,
                    EventScope.GENERAL, RepeatMode.ONCE);
        } else if (alarmEntry.type == RateCategory.ACTIVE.eventCode) {
            EventLogger.logRepeat(CommonUtils.decodeConstant(""), ChannelId.BMI, EventAction.OPEN,
                    EventScope.GENERAL, RepeatMode.DAILY);
        } else if (alarmEntry.type == RateCategory.FAT_BURN.eventCode) {
            EventLogger.logRepeat(CommonUtils.decodeConstant(""), ChannelId.BMI, EventAction.OPEN,
                    EventScope.GENERAL, RepeatMode.WEEKLY);
        } else if (alarmEntry.type == RateCategory.BMI.eventCode) {
            EventLogger.logRepeat(CommonUtils.decodeConstant(""), ChannelId.BMI, EventAction.OPEN,
                    EventScope.GENERAL, RepeatMode.MONTHLY);
        }
        AppComponents.Companion.getInstance()
                .alarms
                .insert(alarmEntry);
        PendingFlags.showToast(R.string.bp);
        // dismissAllowingStateLoss does not throw when the fragment manager has already saved its
        // state.
        dialog.dismissAllowingStateLoss();
        BmiFragment.showPermissionPrompt(fragment);
    }
}
