package app.heartrate.ui;

import base.BaseFragment;
import chartdata.ChartHighlight;
import listener.ValueSelectedListener;
import reflect.PropertyRef;
import selection.SelectionCallback;
import app.viewmodel.HeartRateViewModel;

public final class ViewModelDataListener
implements ValueSelectedListener {
    public final HeartTrackerFragment viewModel;

    public ViewModelDataListener(HeartTrackerFragment heartTrackerFragment) {
        this.viewModel = heartTrackerFragment;
    }

    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onValueSelected(ChartHighlight chartHighlight, SelectionCallback selectionCallback) {
        BaseFragment fragment = this.viewModel;
        PropertyRef<Object>[] refs = HeartTrackerFragment.propertyRefs;
        HeartRateViewModel heartRateViewModel = (HeartRateViewModel) fragment.viewModel;
        if (heartRateViewModel != null) {
            HeartRateViewModel.selectEntry(heartRateViewModel, chartHighlight, 0, 2);
        }
    }
}
