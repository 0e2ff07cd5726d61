package app.chart;

import android.content.Context;

/** The bubble over the selected reading of a tracker chart: its x label and value (ChartMarkerView). */
public final class ChartMarkerView2 extends ChartMarkerView {
    public ChartMarkerView2(Context context, Object source) {
        super(context, source);
    }
}
