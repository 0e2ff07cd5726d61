package app.formatters;

// A chart's x-label source under the name RecordChartViewModel calls it: the label of an axis value and of an entry.
// It is an app.chart.ChartLabels (the one label contract of the charts).
public interface ChartLabelFormatter extends app.chart.ChartLabels {
    String getFormattedValue(float value);

    String getXLabel(com.github.mikephil.charting.data.Entry entry);

    @Override
    default String labelFor(float x) {
        return getFormattedValue(x);
    }
}
