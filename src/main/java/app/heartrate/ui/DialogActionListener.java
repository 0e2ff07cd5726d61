package app.heartrate.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import base.BaseFragment;
import app.binding.BarChartBinding;
import app.ui.ConfirmDialogFragment;
import permissions.PermissionState;
import permissions.SpecialAccessChecks;
import reflect.PropertyRef;
import tracking.ChannelId;
import tracking.EventAction;
import tracking.EventLogger;
import tracking.EventType;
import app.db.util.CommonUtils;

public final class DialogActionListener
implements ConfirmDialogFragment.ConfirmListener {
    public final ChartFragment3 viewModel;

    public DialogActionListener(ChartFragment3 chartFragment) {
        this.viewModel = chartFragment;
    }

    @Override
    public final void onConfirm() {
        EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventType.MEASURE);
        BaseFragment fragment = this.viewModel;
        PropertyRef<Object>[] delegates = ChartFragment3.propertyDelegates;
        ViewDataBinding binding = (BarChartBinding) fragment.binding;
        View view = binding != null ? binding.dz9 : null;
        SpecialAccessChecks.refreshView(view);
        try {
            this.viewModel.permissionLauncher.launch(PermissionState.PREFERRED);
        }
        catch (Exception exception) {
            this.viewModel.permissionLauncher.launch(PermissionState.FALLBACK);
        }
    }

    @Override
    public final void onDismiss() {
        EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventType.MEASURE);
    }
}
