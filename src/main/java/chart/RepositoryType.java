package chart;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The blood-sugar chart manager (Kotlin BloodSugarCharManager, also called chart.BloodSugarCharManager): the day axis
 * and the line data sets ChartDataBuildTask builds from the records, read back by the selected-point task
 * (BloodSugarChartDataset) and the axis formatter.
 */
public class RepositoryType {
    /** highest converted value on the chart */
    public float maxValue;
    /** start-of-day millis -> index of that day on the x axis */
    public final LinkedHashMap<Long, Integer> indexByTime = new LinkedHashMap<>();
    /** x indices of the first day of each month */
    public final List<Integer> monthStartIndices = new ArrayList<>();
    /** the days on the x axis, one per index */
    public ArrayList<Date> dates = new ArrayList<>();
    /** the line data sets of the last build */
    public final List dataSets = new ArrayList();
}
