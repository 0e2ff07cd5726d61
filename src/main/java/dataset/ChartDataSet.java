package dataset;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * BarDataSet under the readable name the BMI chart code builds it with (thin class): typeface is the
 * value typeface, formLineWidth the highlight alpha, setStyle the value formatter; the switches are read back through
 * the getters the chart uses.
 */
public class ChartDataSet extends BarDataSet {
    public Typeface typeface;
    public int formLineWidth = 120;
    public boolean highlightEnabled = true;
    public boolean drawValues = true;

    public ChartDataSet(List<? extends BarEntry> entries, String label) {
        super((List<BarEntry>) entries, label);
    }

    public void setStyle(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public Typeface getValueTypeface() {
        return typeface != null ? typeface : super.getValueTypeface();
    }

    @Override
    public int getHighLightAlpha() {
        return formLineWidth;
    }
}
