package app.chartrender;

import app.chart.DateAxisFormatter;

/** X-axis labels of a tracker chart, taken from its label source (the screen's ViewModel or its chart helper): DateAxisFormatter. */
public final class DayFormatter extends DateAxisFormatter {
    public DayFormatter(Object source, int kind) {
        super(source, kind);
    }
}
