package app.renderer;

import app.chart.DateAxisFormatter;

/** X-axis labels of a tracker chart, taken from its label source (the screen's ViewModel or its chart helper): DateAxisFormatter. */
public final class AxisFormatterAdapter extends DateAxisFormatter {
    public AxisFormatterAdapter(Object source, int kind) {
        super(source, kind);
    }
}
