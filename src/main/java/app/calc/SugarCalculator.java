package app.calc;

import app.model.SugarUnit;
import measure.ValueCalculator;

/** The blood-sugar record screen's unit helpers (the conversion itself is measure.ValueCalculator). */
public final class SugarCalculator {

    public static SugarUnit unitOf(int code) {
        for (SugarUnit unit : SugarUnit.values()) {
            if (unit.code == code) {
                return unit;
            }
        }
        return SugarUnit.MG_DL;
    }

    /** A value stored in fromUnit expressed in toUnit (null: the default unit). */
    public static float convert(int fromUnit, float value, Integer toUnit) {
        return ValueCalculator.calculate(toUnit != null ? toUnit.intValue() : ValueCalculator.DEFAULT_MODE, value, fromUnit);
    }
}
