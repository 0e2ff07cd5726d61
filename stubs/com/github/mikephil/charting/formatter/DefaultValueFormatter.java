// Stand-in for MPAndroidChart's DefaultValueFormatter (not served by any registry): the value with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultValueFormatter extends ValueFormatter {
    protected final int mDecimalDigits;

    public DefaultValueFormatter(int digits) {
        mDecimalDigits = digits;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%." + mDecimalDigits + "f", value);
    }
}
