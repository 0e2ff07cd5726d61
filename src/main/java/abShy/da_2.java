package abShy;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * LineDataSet under the obfuscated name the app's chart code builds it with (GUIDE decision 1, thin class): the
 * obfuscated members stand for LineDataSet's own; the fields are read back through the getters the chart uses.
 */
public class da_2 extends LineDataSet implements DataSetSetters {
    /** The Mode constant the app names (the stand-in chart joins points with straight lines in any mode). */
    public static final class KdKdW_2 {
        public static final Mode WMzi = Mode.LINEAR;
    }

    public YAxis.AxisDependency XcZs5Z6 = YAxis.AxisDependency.LEFT;
    public Typeface h8;
    public boolean xCKfF = true;
    public boolean qZ = true;
    public List<Entry> Wac;
    /** mode */
    public Mode Ey1sj = Mode.LINEAR;
    /** fill drawable */
    public Drawable A2;
    /** circle hole colour */
    public int QrfHCb = -1;
    /** draw filled */
    public boolean eHcEo;
    /** draw circles */
    public boolean OCi = true;
    /** draw horizontal highlight line */
    public boolean nP5 = true;
    /** draw vertical highlight line */
    public boolean G7 = true;

    public da_2(List<Entry> entries, String label) {
        super(entries, label);
        Wac = mEntries;
    }

    /** reset circle colours */
    public void VrC() {
        resetCircleColors();
    }

    /** line width */
    public void d4t(float width) {
        setLineWidth(width);
    }

    /** circle radius */
    public void u89xzZ(float radius) {
        setCircleRadius(radius);
    }

    /** circle colour */
    public void dLXMhY2(int color) {
        setCircleColor(color);
    }

    @Override
    public Mode getMode() {
        return Ey1sj;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return eHcEo;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return OCi;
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
    public Drawable getFillDrawable() {
        return A2;
    }

    @Override
    public int getCircleHoleColor() {
        return QrfHCb;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return nP5;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return G7;
    }
}
