package app.chart;

/** A chart label source of the tracker screens (see app.chart.ChartLabels). */
public interface ChartDataProvider extends app.chart.ChartLabels {
}
