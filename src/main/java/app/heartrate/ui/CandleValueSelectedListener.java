/*
 * Forwards a candle selection on ChartFragment3's blood-pressure chart to HealthTrackerViewModel
 * through its static chartBpOnValueSelected helper. Clearing the selection does nothing.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.viewmodel.HealthTrackerViewModel;

/** ChartFragment3's blood-pressure candle: the selected reading goes to the ViewModel's selection panel. */
public final class CandleValueSelectedListener implements OnChartValueSelectedListener {
    public final ChartFragment3 fragment;

    public CandleValueSelectedListener(ChartFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        HealthTrackerViewModel viewModel = this.fragment.viewModel;
        // Selections that arrive before the ViewModel is set are dropped.
        if (viewModel != null) {
            HealthTrackerViewModel.chartBpOnValueSelected(viewModel, entry, 0, 2);
        }
    }

    @Override
    public final void onNothingSelected() {
    }
}
