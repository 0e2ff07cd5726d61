package odjvDX;

// A chart's x-label source under the name BpChartViewModel calls it: the label of an axis value and of an entry.
// It is an app.chart.ChartLabels (the one label contract of the charts).
public interface w1R_2 extends app.chart.ChartLabels {
    String KdKdW(float value);

    String QG(com.github.mikephil.charting.data.Entry entry);

    @Override
    default String labelFor(float x) {
        return KdKdW(x);
    }
}
