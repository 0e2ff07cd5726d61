package app.heartrate.ui;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.viewmodel.BloodPressureViewModel;

/** The BMI bar of HeartRateReportFragment: the selected reading goes to the ViewModel's selection panel. */
public final class BarValueSelectedListener implements OnChartValueSelectedListener {
    public final HeartRateReportFragment report;

    public BarValueSelectedListener(HeartRateReportFragment fragment) {
        this.report = fragment;
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        BloodPressureViewModel viewModel = this.report.viewModel;
        if (viewModel != null) {
            BloodPressureViewModel.chartOnValueSelected$default(viewModel, entry, 0, 2);
        }
    }

    @Override
    public final void onNothingSelected() {
    }
}
