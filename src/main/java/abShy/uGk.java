package abShy;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

import java.util.List;

/**
 * CandleDataSet under the obfuscated name the app's chart code builds it with (GUIDE decision 1, thin class): the
 * obfuscated members stand for CandleDataSet's own; the fields are read back through the getters the chart uses.
 */
public class uGk extends CandleDataSet implements DataSetSetters {
    public YAxis.AxisDependency XcZs5Z6 = YAxis.AxisDependency.LEFT;
    public Typeface h8;
    public int m6c3v = 120;
    public boolean xCKfF = true;
    public boolean qZ = true;
    public List<CandleEntry> Wac;
    /** shadow colour */
    public int QrfHCb = 0x12345;
    /** decreasing colour */
    public int hfm = 0x12345;
    /** increasing colour */
    public int Ey1sj = 0x12345;
    /** decreasing paint style */
    public Paint.Style OCi = Paint.Style.FILL;
    /** increasing paint style */
    public Paint.Style H61d = Paint.Style.STROKE;
    /** draw horizontal highlight line */
    public boolean nP5 = true;
    /** draw vertical highlight line */
    public boolean G7 = true;

    public uGk(List<CandleEntry> entries, String label) {
        super(entries, label);
        Wac = mEntries;
    }

    /** bar space */
    public void d4t(float space) {
        setBarSpace(space);
    }

    @Override
    public int getCandleColor(CandleEntry e, int index) {
        int c = e.getClose() > e.getOpen() ? Ey1sj : e.getClose() < e.getOpen() ? hfm : QrfHCb;
        return c == 0x12345 ? getColor(index) : c;
    }

    @Override
    public Paint.Style getCandleStyle(CandleEntry e) {
        return e.getClose() > e.getOpen() ? H61d : OCi;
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
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return nP5;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return G7;
    }
}
