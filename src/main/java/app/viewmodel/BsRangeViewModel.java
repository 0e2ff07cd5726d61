package app.viewmodel;

import app.cache.model.RangeItem;
import app.common.NumberFormatter;
import app.core.Preference;
import app.model.SugarUnit;
import measure.ValueCalculator;

// The blood-sugar target range screen's model (BsRangeCallback saves the range through the settings)
public final class BsRangeViewModel extends base.ActivityLauncher {
    // The unit the range is shown and typed in: the blood-sugar unit preference (BsRecordViewModel's, hidden key)
    public final Preference<Integer> unitPreference = new Preference<>(app.db.util.CommonUtils.decodeConstant(""), SugarUnit.MG_DL.code);
    public final int unit = unitPreference.get();

    // A range kept in mg/dL as shown in the unit `unit` (factor 18, measure.ValueCalculator), e.g. "70.0 - 100.0 mg/dL".
    public static String describe(RangeItem range, int unit) {
        float low = NumberFormatter.format(ValueCalculator.calculate(unit, range.low, ValueCalculator.DEFAULT_MODE));
        float high = NumberFormatter.format(ValueCalculator.calculate(unit, range.high, ValueCalculator.DEFAULT_MODE));
        return low + " - " + high + " " + app.calc.SugarCalculator.unitOf(unit).symbol;
    }
}
