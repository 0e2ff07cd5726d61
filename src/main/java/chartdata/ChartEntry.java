package chartdata;

import com.github.mikephil.charting.data.BarEntry;

/**
 * A chart point of the app's own: the entry's x kept as xValue, an optional label (the date shown above a group of
 * bars) and whether it is the selected one (set by the managers' "selected dataset" tasks).
 */
public class ChartEntry extends BarEntry {
    public final float xValue;
    public String label;
    public boolean highlighted;

    public ChartEntry(float x, float y) {
        super(x, y);
        this.xValue = x;
    }
}
