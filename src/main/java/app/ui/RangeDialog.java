/*
 * Inflates the range form, prefills both fields when range is set, and checks the two typed
 * numbers on confirm before a new RangeItem reaches the listener; cancel only dismisses.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.calc.SugarCalculator;
import app.cache.model.RangeItem;
import app.common.NumberFormatter;
import com.taldaren.heartratepro.manage.R;
import measure.ValueCalculator;

// Blood-sugar target range: low and high typed in the user's unit, confirmed -> ResultListener.onResult(range in mg/dL).
// The opener sets range, unit and listener, then show(fm, null).
public final class RangeDialog extends DialogFragment {
    public ResultListener listener;
    public RangeItem range;
    public int unit = ValueCalculator.DEFAULT_MODE;

    public interface ResultListener {
        void onResult(RangeItem data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_range, container, false);
        EditText lowInput = root.findViewById(R.id.lowInput);
        EditText highInput = root.findViewById(R.id.highInput);
        if (range != null) {
            // Stored bounds are converted from DEFAULT_MODE into unit and rounded by
            // NumberFormatter, so the user edits them in their own unit.
            lowInput.setText(String.valueOf(NumberFormatter.format(ValueCalculator.calculate(unit, range.low, ValueCalculator.DEFAULT_MODE))));
            highInput.setText(String.valueOf(NumberFormatter.format(ValueCalculator.calculate(unit, range.high, ValueCalculator.DEFAULT_MODE))));
        }
        root.findViewById(R.id.cancelButton).setOnClickListener(v -> dismissAllowingStateLoss());
        root.findViewById(R.id.confirmButton).setOnClickListener(v -> {
            float low;
            float high;
            // Empty or non-numeric text in either field makes parseFloat throw; the click is then
            // ignored and the dialog stays open.
            try {
                low = Float.parseFloat(lowInput.getText().toString().trim());
                high = Float.parseFloat(highInput.getText().toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
            // An inverted or empty range, such as 100 and 70 or 90 and 90, is rejected the same
            // silent way.
            if (low >= high) {
                return;
            }
            dismissAllowingStateLoss();
            if (listener != null) {
                // Each bound is converted from unit through SugarCalculator.convert before
                // delivery; without a listener the dialog just closes.
                listener.onResult(new RangeItem(SugarCalculator.convert(unit, low, null), SugarCalculator.convert(unit, high, null)));
            }
        });
        return root;
    }
}
