/*
 * Builds a two-button AlertDialog from the PromptConfig and Listener that Factory.create puts in
 * public fields. The positive button calls onConfirm and the negative button calls onCancel. Both
 * fields must be set before the framework calls onCreateDialog. The framework recreates a fragment
 * through its no-argument constructor, so after recreation both fields are null and the fallbacks
 * below apply.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import prompts.PromptConfig;

// A two-button prompt made from a PromptConfig
public final class ConfirmDialog extends DialogFragment {
    public PromptConfig config;
    public Listener listener;

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public static final class Factory {
        public static ConfirmDialog create(PromptConfig config, Listener listener) {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.config = config;
            dialog.listener = listener;
            return dialog;
        }
    }

    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no config, a PromptConfig of empty strings and 0 is used, so the builder still gets
        // non-null title, message and button texts.
        PromptConfig c = config != null ? config : new PromptConfig("", 0, "", "", "");
        return new AlertDialog.Builder(requireContext())
                .setTitle(c.title)
                .setMessage(c.content)
                .setPositiveButton(c.positiveText, (d, which) -> {
                    // A null listener, as after recreation, makes the button only close the
                    // dialog.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(c.negativeText, (d, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
    }
}
