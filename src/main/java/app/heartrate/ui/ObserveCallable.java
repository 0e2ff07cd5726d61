/*
 * Observes BmiFragment's bar entries. A null or empty list clears the bar chart; otherwise the
 * entries become new BarData, the chart is redrawn, and a ChartScrollTask is posted with the entry
 * count. Updates that arrive without a binding are dropped.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** BmiFragment's bar data (as ChartDataUpdater2): drawn and scrolled to the latest reading, or the chart cleared. */
public final class ObserveCallable extends Lambda implements Function1 {
    public final BmiFragment fragment;

    public ObserveCallable(BmiFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        BarChart chart = this.fragment.binding != null ? this.fragment.binding.barChart : null;
        if (chart != null) {
            if (list == null || list.isEmpty()) {
                chart.clear();
            } else {
                chart.setData(new BarData(list));
                chart.invalidate();
                // Posted to run after this pass, so the scroll applies to the chart already
                // holding the new bars; list.size() tells the task how many there are.
                chart.post(new ChartScrollTask(chart, list.size(), 0));
            }
        }
        return Unit.INSTANCE;
    }
}
