package chartdata;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * PieDataSet under the readable name the blood-sugar pie is built with (thin class): the fields stand for
 * PieDataSet's own; the colour lists are read back through the getters the chart uses.
 */
public class PieSeries extends PieDataSet {
    /** The value-position constant the app names. */
    public static final class Position {
        public static final ValuePosition OUTSIDE = ValuePosition.OUTSIDE_SLICE;

        private Position() {
        }
    }

    public List<Integer> colors;
    public List<Integer> valueColors;
    public boolean drawValues = true;
    public Typeface valueTypeface;
    public ValuePosition valuePosition = ValuePosition.INSIDE_SLICE;
    public boolean sliceColorForLines;
    public float linePart1Length = 0.3f;
    public float linePart2Length = 0.4f;

    public PieSeries(List<? extends PieEntry> slices, String label) {
        super((List<PieEntry>) slices, label);
        colors = mColors;
        valueColors = mValueColors;
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
