package app.heartrate.ui;

import com.github.mikephil.charting.charts.PieChart;

import app.viewmodel.ViewModelHolder;

/** BmiFragment's pie of the readings by level (the ViewModel's profileLive), with the reading count in its centre: ProfileObserver on its chart. */
public final class RowsDataSourceFactory extends ProfileObserver {
    public RowsDataSourceFactory(BmiFragment fragment, ViewModelHolder viewModel) {
        super(fragment, viewModel);
    }

    @Override
    protected PieChart pieChart() {
        BmiFragment owner = (BmiFragment) this.fragment;
        return owner.binding != null ? owner.binding.pieChart : null;
    }
}
