package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.model.RangeItem;
import app.core.AppComponents;
import app.core.Preference;
import app.model.SugarUnit;

// The blood-sugar unit screen's model: mg/dL or mmol/L, saved in the unit preference the record screen reads
// (BsRecordViewModel.unitPreference, hidden key); the target range is shown converted to the chosen unit.
public final class BsUnitViewModel extends base.ActivityLauncher {
    public final Preference<Integer> unitPreference = new Preference<>(app.db.util.CommonUtils.decodeConstant(""), SugarUnit.MG_DL.code);
    public final RangeItem range = AppComponents.Companion.getInstance().settings.range.current();
    public final MutableLiveData<Integer> unit = new MutableLiveData<>(unitPreference.get());

    public void switchUnit(int code) {
        Integer current = unit.getValue();
        if (current != null && current == code) {
            return;
        }
        unitPreference.set(code);
        unit.setValue(code);
    }
}
