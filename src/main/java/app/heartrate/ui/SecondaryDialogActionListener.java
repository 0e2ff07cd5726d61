/*
 * Answers the permission dialog shown by BloodPressureFragment, with each button logging a
 * permission-dialog event. Confirming also hands the fragment's root view to
 * SpecialAccessChecks.refreshView. It then requests exact-alarm access through the fragment's
 * permission launcher and asks for notification permission instead if that launch throws.
 */
package app.heartrate.ui;

import permissions.SpecialPermissionType;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import base.BaseFragment;
import app.binding.CandleChartHolder;
import app.ui.ConfirmDialogFragment;
import permissions.SpecialAccessChecks;
import reflect.PropertyRef;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.db.util.CommonUtils;
import kotlin.reflect.KProperty;

public final class SecondaryDialogActionListener
implements ConfirmDialogFragment.ConfirmListener {
    /**
     * Fragment supplying the binding and the permission launcher used on confirm.
     */
    public final BloodPressureFragment host;

    public SecondaryDialogActionListener(BloodPressureFragment bloodPressureFragment) {
        this.host = bloodPressureFragment;
    }

    @Override
    public final void onConfirm() {
        EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventType.PERMISSION_DIALOG);
        BaseFragment fragment = this.host;
        KProperty<Object>[] refs = BloodPressureFragment.propertyRefs;
        ViewDataBinding binding = (CandleChartHolder) fragment.binding;
        // Null when the fragment's view is gone; refreshView receives that null as is.
        View view = binding != null ? binding.getRoot() : null;
        SpecialAccessChecks.refreshView(view);
        try {
            this.host.permissionLauncher.launch(SpecialPermissionType.EXACT_ALARM);
        }
        catch (Exception exception) {
            // Fallback request, reached only when the exact-alarm launch throws.
            this.host.permissionLauncher.launch(SpecialPermissionType.NOTIFICATION);
        }
    }

    @Override
    public final void onDismiss() {
        // Dismissing only logs; no permission is requested.
        EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventType.PERMISSION_DIALOG);
    }
}
