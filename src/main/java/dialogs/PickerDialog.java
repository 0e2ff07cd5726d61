/*
 * Shows a NumberPicker of STEPS volume labels inside an AlertDialog. On OK it turns the picked
 * index back into millilitres and passes that to onPicked, while Cancel only closes the dialog.
 * onPicked must be assigned before OK is pressed or the choice is dropped.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

// Picks a number: for the water screen a cup volume from 50 to 2000 ml in steps of 50
public final class PickerDialog extends DialogFragment {
    /**
     * STEP × STEPS = 50 × 40 = 2000, the largest volume offered.
     */
    public static final int STEP = 50;
    public static final int STEPS = 40;

    public int type;
    public OnPicked onPicked;
    public NumberPicker picker;

    public interface OnPicked {
        void onPicked(int value);
    }

    public static final class Factory {
        public static PickerDialog create(int type) {
            PickerDialog dialog = new PickerDialog();
            dialog.type = type;
            return dialog;
        }
    }

    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        picker = new NumberPicker(requireContext());
        String[] labels = new String[STEPS];
        for (int i = 0; i < STEPS; i++) {
            // Index i shows (i+1)×STEP, so index 0 reads "50 ml" and index 39 reads "2000 ml".
            labels[i] = (i + 1) * STEP + " ml";
        }
        // The range 0..STEPS-1 has exactly as many values as the labels array, which
        // setDisplayedValues needs to cover the range.
        picker.setMinValue(0);
        picker.setMaxValue(STEPS - 1);
        picker.setDisplayedValues(labels);
        return new AlertDialog.Builder(requireContext())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (onPicked != null) {
                        // This reverses the label formula: index 5 gives (5+1)×50 = 300 ml.
                        onPicked.onPicked((picker.getValue() + 1) * STEP);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
