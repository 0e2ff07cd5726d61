/*
 * Click handler for the buttons of a BottomDialogFragment, with the behavior chosen by the kind
 * passed in at construction. Kind 0 checks the typed input and, if it passes, sets the settings'
 * enabled flag, stores true in the dialog's preference and closes the dialog. Any other kind calls
 * reset on the result of zzc.zza(activity).zzb() for the host activity and then closes the dialog.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.consent_sdk.zzc;

import app.binding.BottomDialogBinding;
import app.manager.AppManager;
import app.model.AppSettings;

public final class ConsentClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: BottomDialogFragment bottomDialogFragment = this.dialog;
                FragmentActivity activity = bottomDialogFragment.getActivity();
                // If no activity is attached, nothing is reset and the dialog stays open.
                if (activity != null) {
                    zzc.zza(activity).zzb().reset();
                    bottomDialogFragment.dismissAllowingStateLoss();
                    break;
                }
                break;
            case 0: BottomDialogFragment dialog = this.dialog;
                // If the input fails validation, the dialog stays open and nothing changes.
                if (BottomDialogFragment.validateInput(String.valueOf(((BottomDialogBinding) dialog.getBinding()).inputText.getText()))) {
                    AppSettings settings = AppManager.Holder.getInstance().settings;
                    // If no settings object is loaded yet, only the preference is updated.
                    if (settings != null) {
                        settings.enabled = true;
                    }
                    Boolean b = Boolean.TRUE;
                    dialog.preference.setValue(b);
                    dialog.dismissAllowingStateLoss();
                    break;
                }
                break;
        }
    }

    public ConsentClickListener(final BottomDialogFragment dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
