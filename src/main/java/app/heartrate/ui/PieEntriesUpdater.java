/*
 * Observes a pie data set for PieSummaryFragment and shows it. The set is wrapped in PieData, the
 * centre text is rebuilt from the ViewModel's count text, and the chart is redrawn.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import app.binding.PieSummaryBinding;
import app.viewmodel.ChartMenuViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** PieSummaryFragment's pie of the chosen range, with the reading count in its centre (as ChartDataObserver). */
public final class PieEntriesUpdater extends Lambda implements Function1 {
    public final PieSummaryFragment fragment;
    public final ChartMenuViewModel viewModel;

    public PieEntriesUpdater(PieSummaryFragment fragment, ChartMenuViewModel viewModel) {
        super(1);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PieSummaryBinding binding = this.fragment.binding;
        PieChart pieChart = binding != null ? binding.pieChart : null;
        // A null data set or a missing binding leaves the chart as it was rather than clearing it,
        // unlike the bar and line observers. Any non-null value is cast to PieDataSet, so another
        // type throws ClassCastException.
        if (pieChart != null && obj != null) {
            pieChart.setData(new PieData((PieDataSet) obj));
            // The count text is read from the ViewModel on each update, so it refreshes together
            // with the slices.
            pieChart.setCenterText(this.viewModel.buildCountText());
            pieChart.invalidate();
        }
        return Unit.INSTANCE;
    }
}
