package chartdata;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * LineDataSet under the readable name the blood-sugar chart code builds its selected point with (thin
 * class): the public fields stand for LineDataSet's settings and are read back through the getters the chart uses.
 */
public class LineChartDataSet extends LineDataSet {
    /** The mode constant the app names for the selected point (the stand-in chart draws straight lines in any mode). */
    public static final class Mode {
        public static final LineDataSet.Mode SELECTED = LineDataSet.Mode.LINEAR;
    }

    public LineDataSet.Mode mode = LineDataSet.Mode.LINEAR;
    public float holeRadius;
    public Typeface valueTypeface;
    public int highlightColor;
    public boolean drawHorizontalHighlight = true;
    public boolean drawVerticalHighlight = true;
    public boolean drawValues = true;
    public boolean drawFilled;
    public boolean drawCircles = true;

    public LineChartDataSet(List<Entry> entries, String label) {
        super(entries, label);
        holeRadius = super.getCircleHoleRadius();
        highlightColor = super.getHighLightColor();
    }

    /** Forgets the circle colours set so far. */
    public void resetStyle() {
        resetCircleColors();
    }

    @Override
    public LineDataSet.Mode getMode() {
        return mode;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    @Override
    public float getCircleHoleRadius() {
        return holeRadius;
    }

    @Override
    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    @Override
    public int getHighLightColor() {
        return highlightColor;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlight;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return drawVerticalHighlight;
    }
}
