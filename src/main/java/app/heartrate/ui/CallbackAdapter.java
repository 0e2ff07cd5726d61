/*
 * Forwards MPAndroidChart selection events from a ChartFragment2 to its BpResultViewModel by
 * launching a ChartValueSelectedContinuation3 in the view model's scope with the chosen entry and
 * highlight; clearing the selection does nothing.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class CallbackAdapter implements OnChartValueSelectedListener {
    public final ChartFragment2 presenter;

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        base.ChartHolder holder = presenter;
        int i = ChartFragment2.defaultTab;
        app.viewmodel.BpResultViewModel viewModelLocal = (app.viewmodel.BpResultViewModel) holder.viewModel;
        // Before the fragment has a view model no coroutine starts, so such taps are dropped.
        if (viewModelLocal != null) {
            app.coroutine.KotlinAliases.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModelLocal), null, null, new app.viewmodel.ChartValueSelectedContinuation3(viewModelLocal, entry, highlight, null), 3);
        }
    }

    public CallbackAdapter(ChartFragment2 fragment) {
        presenter = fragment;
    }

    @Override
    public final void onNothingSelected() {}
}
