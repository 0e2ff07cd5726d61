package app.heartrate.ui;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import app.viewmodel.ViewModelHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** BloodSugarFragment's pie of the readings by level (the ViewModel's profileLive), with the reading count in its centre. */
public final class SugarLiveObserver extends Lambda implements Function1 {
    public final BloodSugarFragment fragment;
    public final ViewModelHolder viewModel;

    public SugarLiveObserver(BloodSugarFragment fragment, ViewModelHolder viewModel) {
        super(1);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PieChart pieChart = this.fragment.binding != null ? this.fragment.binding.pieChart : null;
        if (pieChart != null && obj != null) {
            pieChart.setData(new PieData((PieDataSet) obj));
            pieChart.setCenterText(this.viewModel.buildCountText());
            pieChart.invalidate();
        }
        return Unit.INSTANCE;
    }
}
