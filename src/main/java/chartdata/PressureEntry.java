package chartdata;

import com.github.mikephil.charting.data.CandleEntry;

/**
 * A blood-pressure candle of the app's own (high = systolic, low = diastolic): the entry's x kept as xValue, an
 * optional label (the date above a day's candles) and whether it is the selected one.
 */
public class PressureEntry extends CandleEntry {
    public final float xValue;
    public String label;
    public boolean selected;

    public PressureEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, shadowH, shadowL, open, close);
        this.xValue = x;
    }
}
