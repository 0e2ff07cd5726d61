package units;

import com.taldaren.heartratepro.manage.R;

import app.cache.model.Record;
import app.calc.SugarCalculator;
import app.core.AppContext;
import app.db.util.CommonUtils;
import app.format.RecordFormatter;
import app.model.SugarUnit;
import app.prefs.IntPreferences;
import measure.ConvertedValue;
import records.RawReading;

/**
 * Shows a stored blood-sugar reading for the stats tab as the blood-sugar record screen shows it: in the unit the user
 * picked (the record screen's unit preference), rounded to one decimal, with its level word (R.array.bs_grades).
 */
public final class UnitConverter {
    public static final UnitConverter instance = new UnitConverter();

    public static ConvertedValue convert(UnitConverter converter, RawReading reading, boolean withUnit) {
        if (reading == null) {
            return null;
        }
        Record record = new Record(0L, reading.value, reading.unit, reading.condition, 0L);
        String status = AppContext.getStringArray(R.array.bs_grades)[SugarCalculator.evaluate(record, true, null, null).ordinal()];
        return new ConvertedValue(RecordFormatter.format(pickedUnit(), record, withUnit), status);
    }

    public static String unitLabel() {
        return SugarCalculator.unitOf(pickedUnit()).symbol;
    }

    private static int pickedUnit() {
        Object unit = IntPreferences.create(AppContext.instance, CommonUtils.decodeConstant(""), SugarUnit.MG_DL.code).getValue();
        return ((Number) unit).intValue();
    }
}
