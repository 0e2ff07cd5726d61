/*
 * Shows a single-button AlertDialog whose title, message and button text come from public fields
 * that callers assign before showDialog. Pressing the button calls the listener's onConfirm if one
 * is set.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

// A one-button tip
public final class TipDialog extends DialogFragment {
    public Listener listener;
    public String title;
    public String content;
    public String buttonText;

    public interface Listener {
        void onConfirm();
    }

    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fields still null when the dialog is built are handed to the builder as null.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(buttonText, (d, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .create();
    }
}
