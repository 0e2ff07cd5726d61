/*
 * A Kotlin function object that updates the heart-rate screen's record pie each time it is invoked
 * with a PieDataSet. It sets the new data, puts the view model's count text in the centre, then
 * redraws the chart.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import app.viewmodel.ViewModelHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** HeartRateFragment's pie of the readings by level (the ViewModel's profileLive), with the reading count in its centre. */
public final class ProfileSubscriber extends Lambda implements Function1 {
    public final HeartRateFragment fragment;
    public final ViewModelHolder viewModel;

    public ProfileSubscriber(HeartRateFragment fragment, ViewModelHolder viewModel) {
        super(1);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The binding is null once the fragment's view is gone, and the value may be null. In
        // either case the update is dropped, not drawn.
        PieChart pieChart = this.fragment.binding != null ? this.fragment.binding.recordPieChart : null;
        if (pieChart != null && obj != null) {
            pieChart.setData(new PieData((PieDataSet) obj));
            pieChart.setCenterText(this.viewModel.buildCountText());
            pieChart.invalidate();
        }
        // Function1 must return a value, so Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
