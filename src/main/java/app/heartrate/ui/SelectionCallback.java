package app.heartrate.ui;

import com.taldaren.heartratepro.manage.R;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventScope;
import app.analytics.RepeatMode;
import app.category.RateCategory;
import app.component.ComponentHolder;
import app.core.PendingFlags;
import app.db.util.CommonUtils;
import app.cache.model.AlarmEntry;
import app.ui.AlarmEditFragment;

public final class SelectionCallback implements AlarmEditFragment.SelectionListener {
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
        boolean conflicting = ComponentHolder.Companion.getInstance()
                .alarmStore
                .hasConflict(alarmEntry, null);
        if (conflicting) {
            PendingFlags.showToast(R.string.bo);
            return;
        }
        if (alarmEntry.role == RateCategory.RESTING.eventCode) {
            EventLogger.logRepeat(CommonUtils.decode(""), ChannelId.BMI, EventAction.OPEN,
                    EventScope.GENERAL, RepeatMode.ONCE);
        } else if (alarmEntry.role == RateCategory.ACTIVE.eventCode) {
            EventLogger.logRepeat(CommonUtils.decode(""), ChannelId.BMI, EventAction.OPEN,
                    EventScope.GENERAL, RepeatMode.DAILY);
        } else if (alarmEntry.role == RateCategory.FAT_BURN.eventCode) {
            EventLogger.logRepeat(CommonUtils.decode(""), ChannelId.BMI, EventAction.OPEN,
                    EventScope.GENERAL, RepeatMode.WEEKLY);
        } else if (alarmEntry.role == RateCategory.BMI.eventCode) {
            EventLogger.logRepeat(CommonUtils.decode(""), ChannelId.BMI, EventAction.OPEN,
                    EventScope.GENERAL, RepeatMode.MONTHLY);
        }
        ComponentHolder.Companion.getInstance()
                .alarmStore
                .save(alarmEntry);
        PendingFlags.showToast(R.string.bp);
        dialog.dismissAllowingStateLoss();
        BmiFragment.showPermissionPrompt(fragment);
    }
}
