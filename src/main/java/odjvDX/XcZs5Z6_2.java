package odjvDX;

import chartdata.ChartStyle;

/** The app's chart value formatter (chartdata.ChartStyle) under the obfuscated name its chart managers use (thin class). */
public class XcZs5Z6_2 extends ChartStyle {
    public XcZs5Z6_2(boolean showValue) {
        super(showValue);
    }
}
