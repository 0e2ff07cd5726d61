package app.chart;

import java.util.List;

// The blood-pressure chart helper under the name BpChartViewModel uses; all of it is chart.BloodPressureChartManager.
public class BarChartFormatter extends chart.BloodPressureChartManager {
    // The x-axis label of the records' chart (BpChartViewModel passes its records as BpRecord, the rows are BloodPressureRecord).
    public static String formatAxisLabel(float f, List list) {
        return chart.BloodPressureChartManager.formatAxisLabel(f, list);
    }
}
