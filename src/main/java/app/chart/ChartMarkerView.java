package app.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import app.chart.ChartLabels;

/** The bubble over the selected reading of a tracker chart: its x label and value (BmiMarkerView, CandleMarker, ChartMarkerView2, candle.CandleMarkerView are this bubble). */
public class ChartMarkerView extends MarkerView {
    public final Object source;
    public final TextView text;

    public ChartMarkerView(Context context, Object source) {
        super(context, android.R.layout.simple_list_item_1);
        this.source = source;
        this.text = findViewById(android.R.id.text1);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        text.setText(ChartLabels.labelOf(source, e.getX()) + " " + Math.round(e.getY()));
        super.refreshContent(e, highlight);
    }
}
