/*
 * Confirmation dialog that logs a dialog event when its view is built and hands its positive and
 * negative buttons to click handlers. An instance recreated from saved state is dismissed at once
 * instead of being shown again. The listener field offers onConfirm and onDismiss callbacks to
 * whoever shows it.
 */
package app.ui;

import android.os.Bundle;

import com.taldaren.heartratepro.manage.R;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventSource;
import app.base.BaseDialogFragment;
import app.binding.ButtonImageBinding;
import app.db.util.CommonUtils;

public final class ConfirmDialogFragment2 extends BaseDialogFragment<ButtonImageBinding> {
    public DismissListener listener;

    public interface DismissListener {
        void onConfirm();
        void onDismiss();
    }

    public ConfirmDialogFragment2() {
        super(R.layout.ca);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the system recreated this fragment, for example after rotation,
        // so it closes immediately.
        if (savedInstanceState != null)
            super.dismissAllowingStateLoss();
    }

    @Override
    public final void onViewCreated() {
        // Runs on every view creation, so one event is logged each time the dialog is displayed.
        EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.APP, EventAction.DIALOG, EventSource.CONFIRM_DIALOG);

        ButtonImageBinding binding = (ButtonImageBinding) this.getBinding();

        binding.btnPositive.setOnClickListener(new com.facebook.login.yr_2(this, 20));
        binding.btnNegative.setOnClickListener(new com.facebook.internal.eHcEo_2(this, 23));
    }
}
