package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import condition.AlertCondition;
import model.AlertRecord;

// Edits one alert rule: its condition and its low and high limits (30..220 bpm)
public final class AlertDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();
    public static final int MIN_BPM = 30;
    public static final int MAX_BPM = 220;

    public String name;
    public AlertRecord record;
    public Listener listener;
    public int kind;
    public NumberPicker lowPicker;
    public NumberPicker highPicker;

    public interface Listener {
        void onSave(AlertRecord record);

        void onCancel();
    }

    public static final class Companion {
        public AlertDialogFragment newInstance(String name, AlertRecord record) {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.name = name;
            dialog.record = record;
            return dialog;
        }
    }

    private NumberPicker picker(int value) {
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(MIN_BPM);
        picker.setMaxValue(MAX_BPM);
        picker.setValue(Math.max(MIN_BPM, Math.min(MAX_BPM, value)));
        return picker;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertRecord rule = record != null ? record : new AlertRecord(0, AlertCondition.HIGH.value, 50, 120, true);
        record = rule;
        kind = rule.kind;
        lowPicker = picker(rule.low);
        highPicker = picker(rule.high);
        LinearLayout limits = new LinearLayout(requireContext());
        limits.addView(lowPicker);
        limits.addView(highPicker);
        AlertCondition[] conditions = AlertCondition.values();
        String[] labels = new String[conditions.length];
        for (int i = 0; i < conditions.length; i++) {
            labels[i] = conditions[i].name();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(name)
                .setSingleChoiceItems(labels, Math.max(0, kind), (d, which) -> kind = conditions[which].value)
                .setView(limits)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            // the listener decides whether the dialog closes (a duplicate keeps it open)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> save());
        }
    }

    public final void save() {
        AlertRecord edited = new AlertRecord(record.type, kind, Math.min(lowPicker.getValue(), highPicker.getValue()),
                Math.max(lowPicker.getValue(), highPicker.getValue()), record.enabled);
        edited.id = record.id;
        if (listener != null) {
            listener.onSave(edited);
        }
    }
}
