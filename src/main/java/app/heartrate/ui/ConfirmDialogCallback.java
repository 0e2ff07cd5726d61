/*
 * Handles the two outcomes of a confirmation dialog for a HeartTrackerFragment. Both outcomes log
 * a click event with DISMISSED status under a decoded id. Confirming then refreshes the host's
 * root view and asks the host's permission launcher for the exact-alarm permission, falling back
 * to the notification permission when that launch throws.
 */
package app.heartrate.ui;

import permissions.SpecialPermissionType;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventStatus;
import app.ui.ConfirmDialogFragment;
import permissions.SpecialAccessChecks;
import app.db.util.CommonUtils;

public final class ConfirmDialogCallback implements ConfirmDialogFragment.ConfirmListener {

    public final HeartTrackerFragment host;

    @Override
    public final void onConfirm() {
        EventLogger logger = EventLogger.instance;
        String id = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.DEFAULT;
        EventAction action = EventAction.CLICK;
        EventStatus status = EventStatus.DISMISSED;
        logger.logEvent(id, channelId, action, status);
        ViewDataBinding binding = host.binding;
        // With no binding, refreshView is handed null.
        View view = binding != null ? binding.getRoot() : null;
        SpecialAccessChecks.refreshView(view);
        // Any exception from the exact-alarm launch, a null launcher included, triggers the
        // notification request. An exception from that second launch propagates to the caller.
        try {
            ActivityResultLauncher launcher = host.permissionLauncher;
            SpecialPermissionType alarms = SpecialPermissionType.EXACT_ALARM;
            launcher.launch(alarms);
        } catch (Exception ex) {
            ActivityResultLauncher launcher_3 = host.permissionLauncher;
            final SpecialPermissionType notifications = SpecialPermissionType.NOTIFICATION;
            launcher_3.launch(notifications);
        }
    }

    @Override
    public final void onDismiss() {
        EventLogger logger = EventLogger.instance;
        String id = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.DEFAULT;
        EventAction action = EventAction.CLICK;
        EventStatus status = EventStatus.DISMISSED;
        logger.logEvent(id, channelId, action, status);
    }

    public ConfirmDialogCallback(HeartTrackerFragment host) {
        this.host = host;
    }
}
