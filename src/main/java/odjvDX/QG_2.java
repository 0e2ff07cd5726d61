package odjvDX;

import app.chart.DateAxisFormatter;

/** X-axis labels of a tracker chart, taken from its label source (the screen's ViewModel or its chart helper): DateAxisFormatter. */
public final class QG_2 extends DateAxisFormatter {
    public QG_2(Object source, int kind) {
        super(source, kind);
    }
}
