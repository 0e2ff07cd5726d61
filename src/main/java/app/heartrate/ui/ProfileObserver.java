package app.heartrate.ui;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import app.viewmodel.ViewModelHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * BloodPressureFragment's pie of the readings by level (the ViewModel's profileLive), with the reading count in its centre.
 * RowsDataSourceFactory (BmiFragment) and SugarLiveObserver (BloodSugarFragment) are this pie of their screens.
 */
public class ProfileObserver extends Lambda implements Function1 {
    public final Fragment fragment;
    public final ViewModelHolder viewModel;

    public ProfileObserver(BloodPressureFragment fragment, ViewModelHolder viewModel) {
        this((Fragment) fragment, viewModel);
    }

    protected ProfileObserver(Fragment fragment, ViewModelHolder viewModel) {
        super(1);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    /** The screen's pie chart, null while its view is not bound. */
    protected PieChart pieChart() {
        BloodPressureFragment owner = (BloodPressureFragment) this.fragment;
        return owner.binding != null ? owner.binding.pieChart : null;
    }

    @Override
    public final Object invoke(Object obj) {
        PieChart pieChart = pieChart();
        if (pieChart != null && obj != null) {
            pieChart.setData(new PieData((PieDataSet) obj));
            pieChart.setCenterText(this.viewModel.buildCountText());
            pieChart.invalidate();
        }
        return Unit.INSTANCE;
    }
}
