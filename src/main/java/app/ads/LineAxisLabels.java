package app.ads;

/** A chart label source of the tracker screens (see app.chart.ChartLabels). */
public interface LineAxisLabels extends app.chart.ChartLabels {
}
