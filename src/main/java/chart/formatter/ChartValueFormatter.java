package chart.formatter;

// A chart's x-label source under the name HeartResultViewModel/MeasureListViewModel calls it: the label of an axis value and of an entry.
// It is an app.chart.ChartLabels (the one label contract of the charts).
public interface ChartValueFormatter extends app.chart.ChartLabels {
    String formatValue(float value);

    String formatEntry(com.github.mikephil.charting.data.Entry entry);

    @Override
    default String labelFor(float x) {
        return formatValue(x);
    }
}
