package app.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.chart.ChartLabels;

/** X-axis labels of a tracker chart, taken from its label source (the screen's ViewModel or its chart helper). */
public final class ChartLabelFormatter extends ValueFormatter {
    public final Object source;
    public final int kind;

    public ChartLabelFormatter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return ChartLabels.labelOf(source, value);
    }
}
