/*
 * Click handler that tells the dialog's listener about the confirmation, if a listener is set, and
 * then dismisses the dialog.
 */
package app.ui;

import android.view.View;

import app.data.ConfirmModel;

// The second button of a ConfirmDialogFragment3: confirms and closes
public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final ConfirmModel model;
    public final ConfirmDialogFragment3 dialog;

    public ConfirmClickListener(int mode, ConfirmModel model, ConfirmDialogFragment3 dialog) {
        this.mode = mode;
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialogFragment3.ConfirmListener listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }
        // Allowing state loss avoids an IllegalStateException when the click arrives after the
        // host has saved its state. The dismiss runs whether or not a listener exists.
        dialog.dismissAllowingStateLoss();
    }
}
