/*
 * Handles two clicks in AlarmEditFragment, with the branch picked by the mode passed to the
 * constructor. Mode 0 passes the fragment's current AlarmEntry to its Callback through onSave and
 * does nothing when either of them is null. Any other mode flips the bound check box and copies
 * the new checked state into the entry's enabled flag.
 */
package app.ui;

import android.view.View;

import app.cache.model.AlarmEntry;
import app.binding.AlarmEditBinding;

public final class OptionClickListener implements View.OnClickListener {

    public final int mode;
    public final AlarmEditFragment owner;

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                final AlarmEditFragment fragment = this.owner;
                final AlarmEntry entry = fragment.alarm;
                // Without a loaded alarm or a callback, the click is silently ignored.
                if (entry != null) {
                    final AlarmEditFragment.Callback callback = fragment.callback;
                    if (callback != null) {
                        callback.onSave(entry);
                    }
                }
                break;
            }
            default: {
                final AlarmEditFragment fragment2 = this.owner;
                final AlarmEditFragment.Factory companion = AlarmEditFragment.FACTORY;
                // toggles the check box and mirrors the state on the alarm
                if (((AlarmEditBinding) fragment2.getBinding()).checkBox.isChecked()) {
                    ((AlarmEditBinding) fragment2.getBinding()).checkBox.setChecked(false);
                    final AlarmEntry entry2 = fragment2.alarm;
                    // The check box still flips when no alarm is loaded; only the entry update is
                    // skipped.
                    if (entry2 != null) {
                        entry2.enabled = false;
                        break;
                    }
                    break;
                } else {
                    ((AlarmEditBinding) fragment2.getBinding()).checkBox.setChecked(true);
                    final AlarmEntry entry3 = fragment2.alarm;
                    if (entry3 != null) {
                        entry3.enabled = true;
                        break;
                    }
                    break;
                }
            }
        }
    }

    public OptionClickListener(final AlarmEditFragment owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
