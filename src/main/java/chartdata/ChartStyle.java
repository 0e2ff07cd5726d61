package chartdata;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The value formatter the app's chart managers give their data sets: an entry that carries a label shows it; any other
 * shows its value as a whole number when showValue is set, else nothing.
 */
public class ChartStyle extends ValueFormatter {
    public final boolean showValue;

    public ChartStyle(boolean showValue) {
        this.showValue = showValue;
    }

    private String labelOf(Entry entry, float value) {
        String label = entry instanceof ChartEntry ? ((ChartEntry) entry).label
                : entry instanceof PressureEntry ? ((PressureEntry) entry).label : null;
        if (label != null) {
            return label;
        }
        return showValue ? String.valueOf((int) value) : "";
    }

    @Override
    public String getBarLabel(BarEntry barEntry) {
        return labelOf(barEntry, barEntry.getY());
    }

    @Override
    public String getPointLabel(Entry entry) {
        return labelOf(entry, entry.getY());
    }

    @Override
    public String getCandleLabel(CandleEntry candleEntry) {
        return labelOf(candleEntry, candleEntry.getHigh());
    }
}
