/*
 * Forwards a tapped chart value on HeartTrackerFragment to its HeartRateViewModel through the
 * static selectEntry helper. Clearing the selection does nothing.
 */
package app.heartrate.ui;

import base.BaseFragment;
import reflect.PropertyRef;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.highlight.Highlight;
import app.viewmodel.HeartRateViewModel;
import kotlin.reflect.KProperty;

public final class ViewModelDataListener
implements OnChartValueSelectedListener {
    public final HeartTrackerFragment viewModel;

    public ViewModelDataListener(HeartTrackerFragment heartTrackerFragment) {
        this.viewModel = heartTrackerFragment;
    }

    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onValueSelected(Entry chartHighlight, Highlight selectionCallback) {
        BaseFragment fragment = this.viewModel;
        KProperty<Object>[] refs = HeartTrackerFragment.propertyRefs;
        HeartRateViewModel heartRateViewModel = (HeartRateViewModel) fragment.viewModel;
        // Taps before the view model exists are ignored.
        if (heartRateViewModel != null) {
            HeartRateViewModel.selectEntry(heartRateViewModel, chartHighlight, 0, 2);
        }
    }
}
