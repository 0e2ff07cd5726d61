/*
 * Runnable posted to a bar chart that scrolls the view so x = index sits at the left edge of the
 * visible area. Every variant makes the same moveViewToX call.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.charts.BarChart;

public final class ScaleRunnable
implements Runnable {
    /**
     * Picks the switch branch in run; each branch does the same thing.
     */
    public final int variant;
    public final BarChart chart;
    /**
     * X value scrolled to; converted to float by the moveViewToX call.
     */
    public final int index;

    public ScaleRunnable(BarChart barChart, int n, int variant) {
        this.variant = variant;
        this.chart = barChart;
        this.index = n;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.chart.moveViewToX(this.index);
                return;
            case 1:
                this.chart.moveViewToX(this.index);
                return;
            default:
                this.chart.moveViewToX(this.index);
                return;
        }
    }
}
