package candle;

/** A chart label source of the tracker screens (see app.chart.ChartLabels). */
public interface CandleDataProvider extends app.chart.ChartLabels {
}
