package abShy;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The value setters the app's chart code calls on its bar, candle and line data sets (QG_2, uGk, da_2) under their
 * obfuscated names: hP0 value text colour, n7XbM value text size, SG value formatter, l0 colour (each DataSet's own).
 */
public interface DataSetSetters {
    void setValueTextColor(int color);

    void setValueTextSize(float size);

    void setValueFormatter(ValueFormatter formatter);

    void setColor(int color);

    default void hP0(int color) {
        setValueTextColor(color);
    }

    default void n7XbM(float size) {
        setValueTextSize(size);
    }

    default void SG(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    default void l0(int color) {
        setColor(color);
    }
}
