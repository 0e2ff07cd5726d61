/*
 * Routes a chart selection to one of two owners, chosen by the constructor that built it. A
 * ChartFragment3 selection goes to a ConnectionCallback; otherwise the report fragment's
 * BloodPressureViewModel receives it. Each constructor sets exactly one of report and
 * chartCallback, leaving the other null.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.viewmodel.BloodPressureViewModel;

/**
 * The BMI bar of HeartRateReportFragment: the selected reading goes to the ViewModel's selection panel.
 * The heart-rate bar of ChartFragment3 hands its selections to a ConnectionCallback.
 */
public final class BarValueSelectedListener implements OnChartValueSelectedListener {
    public final HeartRateReportFragment report;
    public final ConnectionCallback chartCallback;

    public BarValueSelectedListener(HeartRateReportFragment fragment) {
        this.report = fragment;
        this.chartCallback = null;
    }

    public BarValueSelectedListener(ChartFragment3 fragment) {
        this.report = null;
        this.chartCallback = new ConnectionCallback(fragment);
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        // The callback path returns early, so report is read only when the first constructor set
        // it.
        if (this.chartCallback != null) {
            this.chartCallback.onValueSelected(entry, highlight);
            return;
        }
        BloodPressureViewModel viewModel = this.report.viewModel;
        // A selection made before the fragment's ViewModel is set is dropped.
        if (viewModel != null) {
            BloodPressureViewModel.chartOnValueSelected$default(viewModel, entry, 0, 2);
        }
    }

    @Override
    public final void onNothingSelected() {
    }
}
