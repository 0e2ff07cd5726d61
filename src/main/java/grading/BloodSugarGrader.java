package grading;

import app.calc.SugarCalculator;
import app.cache.model.Record;
import app.model.SugarResult;
import records.BloodSugarRecord;

/** Grades a stored blood-sugar reading by its value in mg/dL and its meal state. */
public final class BloodSugarGrader {
    public static final BloodSugarGrader INSTANCE = new BloodSugarGrader();

    public static SugarResult grade(BloodSugarGrader grader, BloodSugarRecord record) {
        Record reading = (Record) record;
        return SugarCalculator.evaluate(reading, true, null, null);
    }
}
