/*
 * Forwards chart value selections on a BloodSugarFragment to its DailyDataViewModel by launching a
 * BloodSugarSelectedCoroutine in the view model's scope with the chosen entry; the highlight is
 * not passed on, and clearing the selection does nothing.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;

public final class LoadCallbackAdapter implements OnChartValueSelectedListener {
    public final BloodSugarFragment presenter;

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        base.ChartHolder holder = presenter;
        kotlin.reflect.KProperty<Object>[] properties = BloodSugarFragment.kProperties;
        app.viewmodel.DailyDataViewModel viewModel = (app.viewmodel.DailyDataViewModel) holder.viewModel;
        // Selections made before the view model exists are dropped rather than queued, so the tap
        // has no effect.
        if (viewModel != null) {
            app.coroutine.KotlinAliases.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new app.viewmodel.BloodSugarSelectedCoroutine(viewModel, entry, null), 3);
        }
    }

    public LoadCallbackAdapter(BloodSugarFragment fragment) {
        presenter = fragment;
    }

    @Override
    public final void onNothingSelected() {}
}
