package units;

import java.util.Locale;

import measure.ConvertedValue;
import records.RawReading;

/** Shows a stored blood-sugar reading (mmol/L) for the stats tab. */
public final class UnitConverter {
    public static final UnitConverter instance = new UnitConverter();

    public static ConvertedValue convert(UnitConverter converter, RawReading reading, boolean withUnit) {
        if (reading == null) {
            return null;
        }
        String value = String.format(Locale.US, "%.1f", reading.value);
        return new ConvertedValue(withUnit ? value + unitLabel() : value, null);
    }

    public static String unitLabel() {
        return "mmol/L";
    }
}
