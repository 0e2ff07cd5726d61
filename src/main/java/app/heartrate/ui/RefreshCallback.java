/*
 * Passes chart value selections on a HistoryFragment to MeasureChartViewModel.updateSelection with
 * the entry, 0 and 2; clearing the selection does nothing.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public final class RefreshCallback implements OnChartValueSelectedListener {
    public final HistoryFragment viewModel;

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        base.ChartHolder holder = viewModel;
        int i = HistoryFragment.defaultTab;
        app.viewmodel.MeasureChartViewModel viewModelLocal = (app.viewmodel.MeasureChartViewModel) holder.viewModel;
        // With no view model yet, the selection is ignored.
        if (viewModelLocal != null) {
            // ChartDataUpdater calls the same method with a null entry and the reading count.
            app.viewmodel.MeasureChartViewModel.updateSelection(viewModelLocal, entry, 0, 2);
        }
    }

    public RefreshCallback(HistoryFragment fragment) {
        viewModel = fragment;
    }

    @Override
    public final void onNothingSelected() {}
}
