package app.heartrate.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ConfirmDialogFragment;
import permissions.AccessRequest;
import permissions.SpecialAccessChecks;

public final class DismissListener implements ConfirmDialogFragment.ConfirmListener {
    public final BloodSugarFragment presenter;

    @Override
    public final void onConfirm() {
        analytics.EventLogger logger = analytics.EventLogger.instance;
        String s = app.db.util.CommonUtils.decodeConstant("");
        analytics.ChannelId channel = analytics.ChannelId.instance;
        analytics.EventAction action = analytics.EventAction.instance;
        analytics.EventType type = analytics.EventType.permissionPrompt;
        logger.getClass();
        analytics.EventLogger.logEventEx(s, channel, action, type);
        SpecialAccessChecks checks = SpecialAccessChecks.instance;
        base.ChartHolder holder = presenter;
        kotlin.reflect.KProperty<Object>[] properties = BloodSugarFragment.kProperties;
        ViewDataBinding dataBinding = (app.heartrate.ui.BaseBindingFragment) holder.binding;
        View view = dataBinding != null ? dataBinding.dz9 : null;
        checks.getClass();
        SpecialAccessChecks.refreshView(view);
        // Falls back to the second request if the first one cannot be launched.
        try {
            presenter.permissionLauncher.launch(AccessRequest.primary);
        } catch (Exception e) {
            presenter.permissionLauncher.launch(AccessRequest.fallback);
        }
    }

    @Override
    public final void onDismiss() {
        analytics.EventLogger logger = analytics.EventLogger.instance;
        String s = app.db.util.CommonUtils.decodeConstant("");
        analytics.ChannelId channel = analytics.ChannelId.instance;
        analytics.EventAction action = analytics.EventAction.instance;
        analytics.EventType type = analytics.EventType.permissionPrompt;
        logger.getClass();
        analytics.EventLogger.logEventEx(s, channel, action, type);
    }

    public DismissListener(BloodSugarFragment fragment) {
        presenter = fragment;
    }
}
