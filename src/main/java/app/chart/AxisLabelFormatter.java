package app.chart;

/** X-axis labels of a tracker chart, taken from its label source (the screen's ViewModel or its chart helper): DateAxisFormatter. */
public final class AxisLabelFormatter extends DateAxisFormatter {
    public AxisLabelFormatter(Object source, int kind) {
        super(source, kind);
    }
}
