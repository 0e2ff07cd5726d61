package abShy;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * BarDataSet under the obfuscated name the app's chart code builds it with (GUIDE decision 1, thin class): the
 * obfuscated members stand for BarDataSet's own; the fields are read back through the getters the chart uses. It is
 * the BMI chart's ChartDataSet too, so its sets share the BMI manager's list.
 */
public class QG_2 extends dataset.ChartDataSet implements DataSetSetters {
    /** axis dependency */
    public YAxis.AxisDependency XcZs5Z6 = YAxis.AxisDependency.LEFT;
    /** value typeface */
    public Typeface h8;
    /** highlight alpha */
    public int m6c3v = 120;
    /** draw values */
    public boolean xCKfF = true;
    /** highlight enabled */
    public boolean qZ = true;
    /** the entries */
    public List<BarEntry> Wac;

    public QG_2(List<BarEntry> entries, String label) {
        super(entries, label);
        Wac = mEntries;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return XcZs5Z6;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return xCKfF;
    }

    @Override
    public boolean isHighlightEnabled() {
        return qZ;
    }

    @Override
    public Typeface getValueTypeface() {
        return h8;
    }

    @Override
    public int getHighLightAlpha() {
        return m6c3v;
    }
}
