package app.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.chart.ChartLabels;

/**
 * X-axis labels of a tracker chart, taken from its label source (the screen's ViewModel or its chart helper). LabelFormatter,
 * ChartLabelFormatter, AxisLabelFormatter, app.renderer.AxisFormatterAdapter, app.chartrender.DayFormatter and
 * candle.CandleAxisFormatter are these labels under the names the screens use.
 */
public class DateAxisFormatter extends ValueFormatter {
    public final Object source;
    public final int kind;

    public DateAxisFormatter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return ChartLabels.labelOf(source, value);
    }
}
