package tasks;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

/** Posted after a tracker line chart got its data: scrolls it to the latest reading. */
public final class ChartTask implements Runnable {
    public final int kind;
    public final LineChart chart;
    public final Object fragment;

    public ChartTask(int kind, LineChart chart, Object fragment) {
        this.kind = kind;
        this.chart = chart;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LineData data = this.chart.getData();
        if (data != null) {
            this.chart.moveViewToX(data.getEntryCount());
        }
    }
}
