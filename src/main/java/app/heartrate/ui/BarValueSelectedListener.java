package app.heartrate.ui;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.viewmodel.BloodPressureViewModel;
import app.viewmodel.HealthTrackerViewModel;

/**
 * The heart-rate bar of ChartFragment3 and the BMI bar of HeartRateReportFragment: the selected reading goes to the
 * ViewModel's selection panel; on ChartFragment3 the highlight is cleared again 3 s after the last selection.
 */
public final class BarValueSelectedListener implements OnChartValueSelectedListener {
    public final ChartFragment3 tracker;
    public final HeartRateReportFragment report;

    public BarValueSelectedListener(ChartFragment3 fragment) {
        this.tracker = fragment;
        this.report = null;
    }

    public BarValueSelectedListener(HeartRateReportFragment fragment) {
        this.tracker = null;
        this.report = fragment;
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        if (this.tracker != null) {
            HealthTrackerViewModel viewModel = this.tracker.viewModel;
            if (viewModel != null) {
                HealthTrackerViewModel.chartHrOnValueSelected$default(viewModel, entry, 0, 2);
            }
            this.tracker.handler.removeMessages(this.tracker.requestCode);
            this.tracker.handler.sendEmptyMessageDelayed(this.tracker.requestCode, this.tracker.popupDelayMillis);
        } else {
            BloodPressureViewModel viewModel = this.report.viewModel;
            if (viewModel != null) {
                BloodPressureViewModel.chartOnValueSelected$default(viewModel, entry, 0, 2);
            }
        }
    }

    @Override
    public final void onNothingSelected() {
    }
}
