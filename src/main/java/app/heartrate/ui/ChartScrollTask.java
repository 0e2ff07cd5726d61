/*
 * Runnable posted to a bar chart to move its viewport so that the left edge sits at the stored x
 * value. Posting means the move runs on the UI thread after work already queued, such as the data
 * and zoom updates made just before.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.charts.BarChart;

public final class ChartScrollTask implements Runnable {
    public final BarChart chart;
    public final int index;
    public final int kind;

    public ChartScrollTask(BarChart barChart, int index, int kind) {
        this.kind = kind;
        this.chart = barChart;
        this.index = index;
    }

    @Override
    public final void run() {
        // Every kind value, including 0, 1 and any other, makes the same moveViewToX call, with
        // the int index widened to a float x position.
        switch (this.kind) {
            case 0: {
                this.chart.moveViewToX(this.index);
                break;
            }
            default: {
                this.chart.moveViewToX(this.index);
                break;
            }
            case 1: {
                this.chart.moveViewToX(this.index);
            }
        }
    }
}
