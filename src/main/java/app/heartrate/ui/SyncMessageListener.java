/*
 * Passes chart value selections from a ChartFragment3 to its view model, where each selection
 * starts a coroutine on the view model's scope; clearing the selection does nothing.
 */
package app.heartrate.ui;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;
public final class SyncMessageListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    public final ChartFragment3 fragment;

    @Override
    public final void onValueSelected(com.github.mikephil.charting.data.Entry h, com.github.mikephil.charting.highlight.Highlight entry) {
        // Only the Entry, named h, is handed to the continuation. With no view model the selection
        // is dropped.
        app.viewmodel.HealthTrackerViewModel viewModel;
        KProperty<Object>[] propertyRefs = ChartFragment3.propertyDelegates;
        viewModel = (app.viewmodel.HealthTrackerViewModel) this.fragment.viewModel;
        if (viewModel != null) {
            coroutines.CoroutineLauncher.launch(app.cache.ScopeHelper.viewModelScope(viewModel), null, null, new app.viewmodel.ChartValueSelectedContinuation(viewModel, h, null), 3);
        }
    }

    public SyncMessageListener(ChartFragment3 chartFragment) {
        this.fragment = chartFragment;
    }

    @Override
    public final void onNothingSelected() {
    }
}
