package app.chart;

/**
 * What the tracker charts ask a ViewModel (or the chart helper it holds) for: the x-axis label of a value.
 * The formatters and markers of app/heartrate/ui take any object and use it when it implements this.
 */
public interface ChartLabels {

    String labelFor(float x);

    static String labelOf(Object source, float x) {
        if (source instanceof ChartLabels) {
            String label = ((ChartLabels) source).labelFor(x);
            if (label != null) {
                return label;
            }
        }
        return String.valueOf((int) x);
    }
}
