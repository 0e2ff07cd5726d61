package app.heartrate.ui;

import com.github.mikephil.charting.charts.PieChart;

import chart.PieSliceData;
import chart.PieSliceSet;
import core.UnitType;
import databinding.ChartBinding;
import functions.Function1Type;
import runtime.LambdaBase;
import viewmodel.BaseViewModel;
import app.viewmodel.ChartMenuViewModel;

public final class ChartDataObserver extends LambdaBase implements Function1Type {

    public final ChartFragment fragment;

    public final ChartMenuViewModel viewModel;

    @Override
    public final Object invoke(Object p1) {
        PieSliceSet chartData = (PieSliceSet) p1;
        int index = ChartFragment.index;
        ChartBinding chartBinding = fragment.binding;
        PieChart pieChart;
        if (chartBinding != null && (pieChart = chartBinding.pieChart) != null) {
            BaseViewModel viewModel = this.viewModel;
            PieSliceData pieData = new PieSliceData(chartData);
            pieChart.setData(pieData);
            pieChart.setCenterText(viewModel.buildCountText());
            pieChart.EM7lEwz();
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
