package chart;

/** A chart label source of the tracker screens (see app.chart.ChartLabels). */
public interface AxisLabelFormatter extends app.chart.ChartLabels {
}
