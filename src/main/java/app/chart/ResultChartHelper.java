package app.chart;

import java.util.Date;

// The blood-sugar result chart's helper: the BS chart manager (days on the x axis, line data sets) that also labels its axis.
public class ResultChartHelper extends chart.RepositoryType implements chart.AxisLabelFormatter {

    @Override
    public String labelFor(float x) {
        int index = (int) x;
        if (index < 0 || index >= dates.size()) {
            return "";
        }
        Date date = dates.get(index);
        return util.DateFormatter.format(date.getTime(), "MM/dd");
    }
}
