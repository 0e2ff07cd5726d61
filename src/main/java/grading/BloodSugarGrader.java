package grading;

import app.cache.model.Record;
import app.model.SugarResult;
import measure.ValueCalculator;
import records.BloodSugarRecord;

/** Grades a stored blood-sugar reading by its value in mg/dL. */
public final class BloodSugarGrader {
    public static final BloodSugarGrader INSTANCE = new BloodSugarGrader();

    public static SugarResult grade(BloodSugarGrader grader, BloodSugarRecord record) {
        Record reading = (Record) record;
        return SugarResult.of(ValueCalculator.calculate(ValueCalculator.DEFAULT_MODE, reading.sugar, reading.type));
    }
}
