package dialog;

import androidx.fragment.app.FragmentManager;

import app.cache.model.AlarmEntry;
import app.ui.AlarmEditFragment;

// The alert screen's name for the reminder editor app.ui.AlarmEditFragment, which implements it: the members its callers use
public interface AlertDialogFragment {
    Companion Companion = new Companion();

    boolean isAdded();

    void show(FragmentManager manager, String tag);

    void dismiss();

    interface Listener extends AlarmEditFragment.Callback {
    }

    final class Companion {
        public AlarmEditFragment newInstance(String mode, AlarmEntry entry) {
            return AlarmEditFragment.Factory.newInstance(mode, entry);
        }
    }
}
