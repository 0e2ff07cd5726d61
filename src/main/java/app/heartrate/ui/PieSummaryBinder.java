/*
 * Callback that fills HeartRateReportFragment's pie chart with a pie data set and sets the center
 * text from the BloodPressureViewModel passed to the constructor. The field named viewModel holds
 * the fragment, and summary holds the view model. The chart is updated only when the data set, the
 * binding and the chart are all non-null.
 */
package app.heartrate.ui;

import app.viewmodel.ViewModelHolder;
import com.github.mikephil.charting.charts.PieChart;

import app.base.LoadViewModelAwaiter;
import app.binding.PieBinding;
import app.viewmodel.BloodPressureViewModel;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PieSummaryBinder extends Lambda<Object> implements Function1<Object, Object> {
    public final BloodPressureViewModel summary;
    public final HeartRateReportFragment viewModel;

    public PieSummaryBinder(HeartRateReportFragment heartRateReportFragment, BloodPressureViewModel bloodpressureviewmodel) {
        super(1);
        this.viewModel = heartRateReportFragment;
        this.summary = bloodpressureviewmodel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the cast and is then ignored by the null check, so clearing the
        // chart is not done here.
        PieDataSet pieentries = (PieDataSet) obj;
        if (pieentries != null) {
            LoadViewModelAwaiter loadviewmodelawaiter = this.viewModel;
            // The position constant is read but does not affect the update.
            int position = HeartRateReportFragment.INITIAL_POSITION;
            PieBinding pieBinding = (PieBinding) loadviewmodelawaiter.binding;
            if (pieBinding != null) {
                PieChart piechart = pieBinding.pieChart;
                if (piechart != null) {
                    ViewModelHolder homeviewmodel = this.summary;
                    // A new PieData wraps the single data set on every call. buildCountText runs
                    // on the view model captured at construction, and the chart is then redrawn
                    // with both the data and the text.
                    piechart.setData(new PieData(pieentries));
                    piechart.setCenterText(homeviewmodel.buildCountText());
                    piechart.invalidate();
                    piechart.invalidate();
                }
            }
        }

        // Function1 needs a return value, so Unit is returned whether or not the chart changed.
        return kotlin.Unit.INSTANCE;
    }
}
