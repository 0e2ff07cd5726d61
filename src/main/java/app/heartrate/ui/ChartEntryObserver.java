/*
 * Observes BloodSugarFragment's line entries and draws them, clearing the chart for a null or
 * empty list. The ViewModel's dataReady flag is consumed here: when it is set, it is cleared and
 * the chart is zoomed and a scroll task posted, so these happen once each time the flag is set.
 */
package app.heartrate.ui;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

import app.viewmodel.DailyDataViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** BloodSugarFragment's line data (as ChartDataRefresher): drawn; on the first load zoomed to six readings and scrolled to the end. */
public final class ChartEntryObserver extends Lambda implements Function1 {
    public final BloodSugarFragment fragment;

    public ChartEntryObserver(BloodSugarFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        LineChart chart = this.fragment.binding != null ? this.fragment.binding.lineChart : null;
        if (chart == null) {
            return Unit.INSTANCE;
        }
        if (list == null || list.isEmpty()) {
            chart.clear();
            return Unit.INSTANCE;
        }
        chart.setData(new LineData(list));
        chart.invalidate();
        DailyDataViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null && viewModel.dataReady) {
            viewModel.dataReady = false;
            if (viewModel.repository != null) {
                Matrix matrix = new Matrix();
                // Scales x so that about six dates fill the view, since 0.16666667 is 1/6. For
                // example, 30 dates give 30 × 1/6 = a 5x zoom.
                matrix.postScale(viewModel.repository.dates.size() * 0.16666667F, 1.0F);
                // Applies the matrix to the chart's viewport; false asks refresh not to
                // invalidate, since the chart was already invalidated above.
                chart.getViewPortHandler().refresh(matrix, chart, false);
            }
            // Posted so the task runs after this pass, once the new data and zoom are in place.
            chart.post(new tasks.ChartTask(12, chart, this.fragment));
        }
        return Unit.INSTANCE;
    }
}
