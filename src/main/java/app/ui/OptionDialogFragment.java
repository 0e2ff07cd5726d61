package app.ui;

import androidx.fragment.app.DialogFragment;

// The option dialog ClickHandler confirms (its confirm button calls the listener, then it closes)
public final class OptionDialogFragment extends DialogFragment {
    public Listener listener;

    public interface Listener {
        void onConfirm();
    }
}
