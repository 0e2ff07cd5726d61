/*
 * Receives each PieDataSet emitted for the chart and draws it on the fragment's pie chart, wrapped
 * in new PieData, with the view model's count text in the center. If the fragment's binding or pie
 * chart is null, the data set is dropped. The call returns the unit instance in every case.
 */
package app.heartrate.ui;

import app.viewmodel.ViewModelHolder;
import com.github.mikephil.charting.charts.PieChart;

import core.UnitType;
import databinding.ChartBinding;
import functions.Function1Type;
import runtime.LambdaBase;
import app.viewmodel.ChartMenuViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public final class ChartDataObserver extends LambdaBase implements Function1Type {

    public final ChartFragment fragment;

    public final ChartMenuViewModel viewModel;

    @Override
    public final Object invoke(Object p1) {
        // The cast assumes the value is a PieDataSet, so any other type throws ClassCastException
        // before the null checks run.
        PieDataSet chartData = (PieDataSet) p1;
        int index = ChartFragment.index;
        ChartBinding chartBinding = fragment.binding;
        PieChart pieChart;
        if (chartBinding != null && (pieChart = chartBinding.pieChart) != null) {
            ViewModelHolder viewModel = this.viewModel;
            PieData pieData = new PieData(chartData);
            pieChart.setData(pieData);
            pieChart.setCenterText(viewModel.buildCountText());
            pieChart.invalidate();
            pieChart.invalidate();
        }
        return UnitType.instance;
    }

    public ChartDataObserver(ChartFragment fragment, ChartMenuViewModel viewModel) {
        super(1);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }
}
