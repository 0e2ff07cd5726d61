package chartdata;

import com.github.mikephil.charting.data.PieEntry;

/** PieEntry under the readable name the blood-sugar pie is built with. */
public class PieSlice extends PieEntry {
    public PieSlice(float value) {
        super(value);
    }
}
