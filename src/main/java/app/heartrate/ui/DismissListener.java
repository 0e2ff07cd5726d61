/*
 * Responds to the two outcomes of a ConfirmDialogFragment shown for a BloodSugarFragment.
 * Confirming logs a permission-prompt event, refreshes the special-access state for the fragment's
 * root view and launches the fragment's permission launcher; dismissing only logs the same event
 * type.
 */
package app.heartrate.ui;

import permissions.SpecialPermissionType;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ConfirmDialogFragment;
import permissions.SpecialAccessChecks;

public final class DismissListener implements ConfirmDialogFragment.ConfirmListener {
    public final BloodSugarFragment presenter;

    @Override
    public final void onConfirm() {
        app.analytics.EventLogger logger = app.analytics.EventLogger.instance;
        String s = app.db.util.CommonUtils.decodeConstant("");
        app.analytics.ChannelId channel = app.analytics.ChannelId.instance;
        app.analytics.EventAction action = app.analytics.EventAction.instance;
        app.analytics.EventType type = app.analytics.EventType.permissionPrompt;
        logger.getClass();
        app.analytics.EventLogger.logEventEx(s, channel, action, type);
        SpecialAccessChecks checks = SpecialAccessChecks.instance;
        base.ChartHolder holder = presenter;
        kotlin.reflect.KProperty<Object>[] properties = BloodSugarFragment.kProperties;
        ViewDataBinding dataBinding = (ViewDataBinding) holder.binding;
        // The binding may be gone, in which case refreshView receives null.
        View view = dataBinding != null ? dataBinding.getRoot() : null;
        checks.getClass();
        // The view is refreshed before either launch is attempted.
        SpecialAccessChecks.refreshView(view);
        // Falls back to the second request if the first one cannot be launched.
        try {
            // An exception from the NOTIFICATION launch in the catch is not caught here and
            // reaches the caller of onConfirm.
            presenter.permissionLauncher.launch(SpecialPermissionType.EXACT_ALARM);
        } catch (Exception e) {
            presenter.permissionLauncher.launch(SpecialPermissionType.NOTIFICATION);
        }
    }

    @Override
    public final void onDismiss() {
        app.analytics.EventLogger logger = app.analytics.EventLogger.instance;
        String s = app.db.util.CommonUtils.decodeConstant("");
        app.analytics.ChannelId channel = app.analytics.ChannelId.instance;
        app.analytics.EventAction action = app.analytics.EventAction.instance;
        app.analytics.EventType type = app.analytics.EventType.permissionPrompt;
        logger.getClass();
        // No permission request is made on dismiss; only the event is recorded.
        app.analytics.EventLogger.logEventEx(s, channel, action, type);
    }

    public DismissListener(BloodSugarFragment fragment) {
        presenter = fragment;
    }
}
