package app.format;

import app.cache.model.Record;
import app.cache.model.WeeklyRecord;
import app.calc.SugarCalculator;
import app.common.NumberFormatter;
import measure.ValueCalculator;

/** The label of a blood-sugar reading row: its value in the given unit, to one decimal, with the unit symbol if asked. */
public final class RecordFormatter {
    public static final int DEFAULT_FORMAT = ValueCalculator.DEFAULT_MODE;

    public static String format(int unit, WeeklyRecord record, boolean withUnit) {
        Record reading = (Record) record;
        String value = String.valueOf(NumberFormatter.format(ValueCalculator.calculate(unit, reading.sugar, reading.type)));
        return withUnit ? value + " " + SugarCalculator.unitOf(unit).symbol : value;
    }
}
