package chart.format;

// A chart's x-label source under the name HeartRateViewModel calls it: the label of an axis value and of an entry.
// It is an app.chart.ChartLabels (the one label contract of the charts).
public interface AxisValueFormatter extends app.chart.ChartLabels {
    String getFormattedValue(float value);

    String getFormattedLabel(com.github.mikephil.charting.data.Entry entry);

    @Override
    default String labelFor(float x) {
        return getFormattedValue(x);
    }
}
