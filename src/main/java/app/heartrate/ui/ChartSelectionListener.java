/*
 * Value-selection listener for the heart-rate line chart. When the user selects a point, it
 * launches a coroutine in the view model's scope that handles the selected entry. Clearing the
 * selection does nothing.
 */
package app.heartrate.ui;

import app.base.LoadViewModelAwaiter;
import app.viewmodel.BpNoteViewModel;
import app.viewmodel.BsChartValueSelectContinuation;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class ChartSelectionListener implements OnChartValueSelectedListener {
    public final HeartRateFragment fragment;

    public ChartSelectionListener(HeartRateFragment heartratefragment) {
        this.fragment = heartratefragment;
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        LoadViewModelAwaiter loadviewmodelawaiter = this.fragment;
        // The constant is read but plays no part in the launch below.
        int mode = HeartRateFragment.DEFAULT_MODE;
        BpNoteViewModel viewModel = (BpNoteViewModel) loadviewmodelawaiter.viewModel;
        if (viewModel != null) {
            // Only the Entry is passed on; the Highlight is dropped. The work runs in
            // viewModelScope, so it lives as long as the view model, not the fragment view. With
            // no view model, the selection is ignored.
            app.coroutine.KotlinAliases.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new BsChartValueSelectContinuation(viewModel, entry, null), 3);
        }
    }

    @Override
    public final void onNothingSelected() {
    }
}
