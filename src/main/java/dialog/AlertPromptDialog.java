package dialog;

import androidx.fragment.app.DialogFragment;

// The alert screen's prompt dialog (the screen keeps a reference; nothing shows it in the tree)
public final class AlertPromptDialog extends DialogFragment {
}
