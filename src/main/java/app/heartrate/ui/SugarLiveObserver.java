package app.heartrate.ui;

import com.github.mikephil.charting.charts.PieChart;

import app.viewmodel.ViewModelHolder;

/** BloodSugarFragment's pie of the readings by level (the ViewModel's profileLive), with the reading count in its centre: ProfileObserver on its chart. */
public final class SugarLiveObserver extends ProfileObserver {
    public SugarLiveObserver(BloodSugarFragment fragment, ViewModelHolder viewModel) {
        super(fragment, viewModel);
    }

    @Override
    protected PieChart pieChart() {
        BloodSugarFragment owner = (BloodSugarFragment) this.fragment;
        return owner.binding != null ? owner.binding.pieChart : null;
    }
}
