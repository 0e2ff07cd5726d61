package app.calc;

import app.cache.model.Record;
import app.model.SugarResult;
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

    /** The grade of a reading under the record's meal state: the given value in the given unit, or the record's own (fromRecord). */
    public static SugarResult evaluate(Record record, boolean fromRecord, Float value, Integer unit) {
        float mgPerDl = fromRecord ? convert(record.type, record.sugar, SugarUnit.MG_DL.code)
                : convert(unit != null ? unit : SugarUnit.MG_DL.code, value, SugarUnit.MG_DL.code);
        return SugarResult.of(mgPerDl, record.group != model.DefaultIdHolder.DEFAULT.value);
    }
}
