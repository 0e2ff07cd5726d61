/*
 * Builds an AlertDialog with a message and two buttons each time the fragment creates its dialog.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.taldaren.heartratepro.manage.R;

// The alert screen's prompt while notifications are off (reminders arrive as notifications): confirming runs onConfirm
public final class AlertPromptDialog extends DialogFragment {
    /**
     * Set by the caller before the dialog is shown; if it is left null, the positive button only
     * closes the dialog.
     */
    public Runnable onConfirm;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.alert_notifications_off)
                .setPositiveButton(R.string.alert_turn_on, (d, which) -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .setNegativeButton(R.string.w_no, null)
                .create();
    }
}
