/*
 * Handles the two buttons of a confirm dialog shown by ChartFragment3. Both log an event.
 * Confirming also passes the fragment's root view to SpecialAccessChecks.refreshView and asks the
 * fragment's permission launcher for exact-alarm access, falling back to a notification request
 * when that launch throws.
 */
package app.heartrate.ui;

import permissions.SpecialPermissionType;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import base.BaseFragment;
import app.binding.BarChartBinding;
import app.ui.ConfirmDialogFragment;
import permissions.SpecialAccessChecks;
import reflect.PropertyRef;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.db.util.CommonUtils;
import kotlin.reflect.KProperty;

public final class DialogActionListener
implements ConfirmDialogFragment.ConfirmListener {
    /**
     * Holds the fragment, not a view model; its binding and permissionLauncher are used on
     * confirm.
     */
    public final ChartFragment3 viewModel;

    public DialogActionListener(ChartFragment3 chartFragment) {
        this.viewModel = chartFragment;
    }

    @Override
    public final void onConfirm() {
        EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventType.MEASURE);
        BaseFragment fragment = this.viewModel;
        KProperty<Object>[] delegates = ChartFragment3.propertyDelegates;
        ViewDataBinding binding = (BarChartBinding) fragment.binding;
        // The root is null once the binding is gone, and refreshView is still called with that
        // null.
        View view = binding != null ? binding.getRoot() : null;
        SpecialAccessChecks.refreshView(view);
        try {
            this.viewModel.permissionLauncher.launch(SpecialPermissionType.EXACT_ALARM);
        }
        catch (Exception exception) {
            // Any exception from the exact-alarm launch leads to a notification-permission request
            // in its place.
            this.viewModel.permissionLauncher.launch(SpecialPermissionType.NOTIFICATION);
        }
    }

    @Override
    public final void onDismiss() {
        EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventType.MEASURE);
    }
}
