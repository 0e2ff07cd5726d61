/*
 * Callback that fills ChartFragment2's pie chart with a pie data set and sets the center text from
 * the BpResultViewModel given at construction. The field named viewModel holds the fragment, and
 * summary holds the view model. A null data set, binding or chart skips the update.
 */
package app.heartrate.ui;

import app.viewmodel.ViewModelHolder;
import com.github.mikephil.charting.charts.PieChart;

import app.base.LoadViewModelAwaiter;
import app.binding.ChartBinding3;
import app.viewmodel.BpResultViewModel;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PieChartBinder extends Lambda<Object> implements Function1<Object, Object> {
    public final BpResultViewModel summary;
    public final ChartFragment2 viewModel;

    public PieChartBinder(ChartFragment2 chartFragment2, BpResultViewModel bphistoryviewmodel) {
        super(1);
        this.viewModel = chartFragment2;
        this.summary = bphistoryviewmodel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast lets null through, and the null check just below then makes the call do nothing
        // apart from returning Unit.
        PieDataSet pieentries = (PieDataSet) obj;
        if (pieentries != null) {
            LoadViewModelAwaiter loadviewmodelawaiter = this.viewModel;
            // The flags constant is read but not used by the drawing steps below.
            int flags = ChartFragment2.DEFAULT_FLAGS;
            ChartBinding3 chartbinding3 = (ChartBinding3) loadviewmodelawaiter.binding;
            if (chartbinding3 != null) {
                PieChart piechart = chartbinding3.pieChart;
                if (piechart != null) {
                    ViewModelHolder homeviewmodel = this.summary;
                    // The data is set before the center text, and then the chart is redrawn. The
                    // text comes from the view model captured in summary, not from the fragment's
                    // current viewModel field.
                    piechart.setData(new PieData(pieentries));
                    piechart.setCenterText(homeviewmodel.buildCountText());
                    piechart.invalidate();
                    piechart.invalidate();
                }
            }
        }

        // Every path returns Unit, as the Function1 interface requires.
        return kotlin.Unit.INSTANCE;
    }
}
