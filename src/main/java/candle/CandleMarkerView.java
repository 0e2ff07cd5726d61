package candle;

import android.content.Context;

import app.chart.ChartMarkerView;

/** The bubble over the selected reading of a tracker chart: its x label and value (ChartMarkerView). */
public final class CandleMarkerView extends ChartMarkerView {
    public CandleMarkerView(Context context, Object source) {
        super(context, source);
    }
}
