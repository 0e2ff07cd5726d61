/*
 * Runnable that applies an integer value to a target chosen by mode: modes 0 and 1 scroll a
 * CandleStickChart to that x position, and any other mode passes it to a ChartPager.Controller's
 * selectPosition.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.charts.CandleStickChart;

public final class ChartRefreshTask implements Runnable {
    // Picks which kind of target the value is passed to.
    public final int mode;
    /**
     * Cast in run according to mode, so mode and target type must agree or run throws
     * ClassCastException.
     */
    public final Object target;
    public final int value;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((CandleStickChart) target).moveViewToX(value);
                return;
            case 1:
                ((CandleStickChart) target).moveViewToX(value);
                return;
            default:
                ((pager.ChartPager.Controller) target).selectPosition(value);
                return;
        }
    }

    public ChartRefreshTask(int value, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }
}
