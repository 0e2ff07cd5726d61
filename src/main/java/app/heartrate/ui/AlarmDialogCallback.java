/*
 * Handles the result of the alarm edit dialog opened from ChartFragment3. On save, it rejects an
 * entry that the alarm store reports as already existing, shows a toast and leaves the dialog
 * open. Otherwise it logs an event for the entry's rate category, inserts the entry, confirms with
 * a toast and closes the dialog. Save and cancel both end by showing the fragment's popup and then
 * running its notification prompt step, in that order.
 */
package app.heartrate.ui;

import app.di.AppComponents;
import app.core.AppContext;
import app.db.util.CommonUtils;
import com.taldaren.heartratepro.manage.R;

import app.cache.model.AlarmEntry;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventSource;
import app.analytics.RepeatMode;
import app.common.UiUtils;
import FunctionIds.RateCategory;
import app.ui.AlarmEditFragment;

public final class AlarmDialogCallback implements AlarmEditFragment.Callback {
    /**
     * The dialog that is dismissed after a successful save; a rejected save leaves it open.
     */
    public final AlarmEditFragment dialog;
    /**
     * Host fragment that receives the follow-up popup and prompt calls on both save and cancel.
     */
    public final ChartFragment3 fragment;

    @Override
    public final void onSave(AlarmEntry entry) {
        // exists is asked with a null second argument. A match ends the save here, so nothing is
        // logged, inserted or dismissed, and the user can change the entry and try again.
        if (AppComponents.Companion.getInstance().alarms.exists(entry, null)) {
            UiUtils.showToast(R.string.bo);
        } else {
            // The four branches differ only in the RepeatMode passed to the logger. A type code
            // that matches none of the four RateCategory codes logs nothing, but the entry is
            // still inserted below.
            int categoryCode = entry.type;
            if (categoryCode == RateCategory.PRIMARY.code) {
                EventLogger logger = EventLogger.INSTANCE;
                String s = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.DEFAULT;
                EventAction action = EventAction.DEFAULT;
                EventSource source = EventSource.DIALOG;
                RepeatMode mode = RepeatMode.PRIMARY;
                logger.getClass();
                EventLogger.logDetailedEvent(s, channel, action, source, mode);
            } else if (categoryCode == RateCategory.SECONDARY.code) {
                EventLogger logger = EventLogger.INSTANCE;
                String s = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.DEFAULT;
                EventAction action = EventAction.DEFAULT;
                EventSource source = EventSource.DIALOG;
                RepeatMode mode = RepeatMode.SECONDARY;
                logger.getClass();
                EventLogger.logDetailedEvent(s, channel, action, source, mode);
            } else if (categoryCode == RateCategory.TERTIARY.code) {
                EventLogger logger = EventLogger.INSTANCE;
                String s = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.DEFAULT;
                EventAction action = EventAction.DEFAULT;
                EventSource source = EventSource.DIALOG;
                RepeatMode mode = RepeatMode.TERTIARY;
                logger.getClass();
                EventLogger.logDetailedEvent(s, channel, action, source, mode);
            } else if (categoryCode == RateCategory.QUATERNARY.code) {
                EventLogger logger = EventLogger.INSTANCE;
                String s = CommonUtils.decodeConstant("");
                ChannelId channel = ChannelId.DEFAULT;
                EventAction action = EventAction.DEFAULT;
                EventSource source = EventSource.DIALOG;
                RepeatMode mode = RepeatMode.QUATERNARY;
                logger.getClass();
                EventLogger.logDetailedEvent(s, channel, action, source, mode);
            }

            // Insertion happens only after the duplicate check has passed, and the toast that
            // follows confirms it.
            AppComponents.Companion.getInstance().alarms.insert(entry);
            UiUtils.showToast(R.string.bp);
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, where plain dismiss would throw.
            dialog.dismissAllowingStateLoss();
            // Same two follow-up steps as onCancel, so the popup and the prompt appear whichever
            // way the dialog ends.
            fragment.showPopup();
            ChartFragment3.requestNotificationPermission(fragment);
        }
    }

    @Override
    public final void onCancel() {
        // Cancel skips the store entirely; only the popup and the prompt check run.
        fragment.showPopup();
        ChartFragment3.requestNotificationPermission(fragment);
    }

    /**
     * dialog is the one dismissed on a successful save, and fragment receives the follow-up calls.
     */
    public AlarmDialogCallback(AlarmEditFragment dialog, ChartFragment3 fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
