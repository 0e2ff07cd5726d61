/*
 * Handles save and cancel for the alarm dialog opened by HeartTrackerFragment.showSettingsDialog.
 * On save, an alarm that already exists in the app-wide alarm store only triggers a toast. A new
 * one is logged to analytics with the RepeatMode matching its category, inserted and confirmed by
 * a toast. The dialog is then dismissed and the fragment's permission prompt runs. Cancel goes
 * straight to the prompt.
 */
package app.heartrate.ui;

import app.di.AppComponents;
import app.core.AppContext;
import com.taldaren.heartratepro.manage.R;

import app.cache.model.AlarmEntry;
import app.common.PendingFlags;
import FunctionIds.RateCategory;
import app.ui.AlarmEditFragment;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventCategory;
import app.analytics.EventLogger;
import app.analytics.RepeatMode;
import app.db.util.CommonUtils;

public final class SelectionDialogListener implements AlarmEditFragment.Callback {

    public final AlarmEditFragment dialog;

    public final HeartTrackerFragment fragment;

    public SelectionDialogListener(AlarmEditFragment alarmEditFragment, HeartTrackerFragment heartTrackerFragment) {
        this.dialog = alarmEditFragment;
        this.fragment = heartTrackerFragment;
    }

    @Override
    public final void onSave(AlarmEntry entry) {
        // The duplicate check comes first. On a match nothing is inserted, the dialog is not
        // dismissed here and showPermissionPrompt is not called.
        if (AppComponents.Companion.getInstance().alarms.exists(entry, null)) {
            PendingFlags.showToast(R.string.bo);
            PendingFlags.instance.getClass();
        } else {
            // Example: the preset entry from showSettingsDialog carries
            // RateCategory.HEART_RATE.code, so the HEART_RATE branch logs. A type matching none of
            // the four codes logs nothing but is still inserted.
            int type = entry.type;
            if (type == RateCategory.BLOOD_PRESSURE.code) {
                EventLogger eventLogger = EventLogger.instance;
                String screenName = CommonUtils.decodeConstant("");
                ChannelId channelId = ChannelId.instance;
                EventAction eventAction = EventAction.instance;
                EventCategory category = EventCategory.GENERAL;
                RepeatMode mode = RepeatMode.BLOOD_PRESSURE;
                eventLogger.getClass();
                EventLogger.logWithMode(screenName, channelId, eventAction, category, mode);
            } else if (type == RateCategory.HEART_RATE.code) {
                EventLogger eventLogger2 = EventLogger.instance;
                String screenName2 = CommonUtils.decodeConstant("");
                ChannelId channelId2 = ChannelId.instance;
                EventAction eventAction2 = EventAction.instance;
                EventCategory category2 = EventCategory.GENERAL;
                RepeatMode mode2 = RepeatMode.HEART_RATE;
                eventLogger2.getClass();
                EventLogger.logWithMode(screenName2, channelId2, eventAction2, category2, mode2);
            } else if (type == RateCategory.BLOOD_SUGAR.code) {
                EventLogger eventLogger3 = EventLogger.instance;
                String screenName3 = CommonUtils.decodeConstant("");
                ChannelId channelId3 = ChannelId.instance;
                EventAction eventAction3 = EventAction.instance;
                EventCategory category3 = EventCategory.GENERAL;
                RepeatMode mode3 = RepeatMode.BLOOD_SUGAR;
                eventLogger3.getClass();
                EventLogger.logWithMode(screenName3, channelId3, eventAction3, category3, mode3);
            } else if (type == RateCategory.SLEEP.code) {
                EventLogger eventLogger4 = EventLogger.instance;
                String screenName4 = CommonUtils.decodeConstant("");
                ChannelId channelId4 = ChannelId.instance;
                EventAction eventAction4 = EventAction.instance;
                EventCategory category4 = EventCategory.GENERAL;
                RepeatMode mode4 = RepeatMode.SLEEP;
                eventLogger4.getClass();
                EventLogger.logWithMode(screenName4, channelId4, eventAction4, category4, mode4);
            }
            AppComponents.Companion.getInstance().alarms.insert(entry);
            PendingFlags.showToast(R.string.bp);
            PendingFlags.instance.getClass();
            // dismissAllowingStateLoss does not throw if the host state is already saved, which
            // plain dismiss would. The prompt runs only after dismissal.
            this.dialog.dismissAllowingStateLoss();
            HeartTrackerFragment.showPermissionPrompt(this.fragment);
        }
    }

    @Override
    public final void onCancel() {
        // Cancelling still leads to the permission prompt, so both normal outcomes of the dialog
        // end there.
        HeartTrackerFragment.showPermissionPrompt(this.fragment);
    }
}
