package abShy;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * PieDataSet under the obfuscated name the app's pie code builds it with (GUIDE decision 1, thin class): the
 * obfuscated members stand for PieDataSet's own; the colour lists are read back through the getters the chart uses.
 */
public class MoYhO_2 extends PieDataSet {
    /** The value-position constant the app names. */
    public static final class KdKdW_2 {
        public static final ValuePosition yr = ValuePosition.OUTSIDE_SLICE;
    }

    /** slice colours */
    public List<Integer> KdKdW;
    /** value text colours */
    public List<Integer> QG;
    public boolean xCKfF = true;
    public Typeface h8;
    /** value position */
    public ValuePosition G7 = ValuePosition.INSIDE_SLICE;
    /** slice colour as value-line colour */
    public boolean WfHb;
    /** value-line first part length */
    public float H61d = 0.3f;
    /** value-line width */
    public float OCi = 1.0f;

    public MoYhO_2(List<PieEntry> entries, String label) {
        super(entries, label);
        KdKdW = mColors;
        QG = mValueColors;
    }

    public void n7XbM(float size) {
        setValueTextSize(size);
    }

    public void SG(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    @Override
    public List<Integer> getColors() {
        return KdKdW;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return xCKfF;
    }

    @Override
    public ValuePosition getYValuePosition() {
        return G7;
    }

    @Override
    public boolean isUsingSliceColorAsValueLineColor() {
        return WfHb;
    }

    @Override
    public float getValueLinePart1Length() {
        return H61d;
    }

    @Override
    public float getValueLineWidth() {
        return OCi;
    }

    @Override
    public Typeface getValueTypeface() {
        return h8;
    }
}
