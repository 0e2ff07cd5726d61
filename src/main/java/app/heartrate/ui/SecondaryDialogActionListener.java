package app.heartrate.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import base.BaseFragment;
import app.binding.CandleChartHolder;
import app.ui.ConfirmDialogFragment;
import permissions.PermissionState;
import permissions.SpecialAccessChecks;
import reflect.PropertyRef;
import tracking.ChannelId;
import tracking.EventAction;
import tracking.EventLogger;
import tracking.EventType;
import app.db.util.CommonUtils;

public final class SecondaryDialogActionListener
implements ConfirmDialogFragment.ConfirmListener {
    public final BloodPressureFragment host;

    public SecondaryDialogActionListener(BloodPressureFragment bloodPressureFragment) {
        this.host = bloodPressureFragment;
    }

    @Override
    public final void onConfirm() {
        EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventType.PERMISSION_DIALOG);
        BaseFragment fragment = this.host;
        PropertyRef<Object>[] refs = BloodPressureFragment.propertyRefs;
        ViewDataBinding binding = (CandleChartHolder) fragment.binding;
        View view = binding != null ? binding.dz9 : null;
        SpecialAccessChecks.refreshView(view);
        try {
            this.host.permissionLauncher.launch(PermissionState.PREFERRED);
        }
        catch (Exception exception) {
            this.host.permissionLauncher.launch(PermissionState.FALLBACK);
        }
    }

    @Override
    public final void onDismiss() {
        EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventType.PERMISSION_DIALOG);
    }
}
