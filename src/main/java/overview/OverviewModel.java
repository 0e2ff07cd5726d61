/*
 * Holds one LiveData for each value the home overview card shows. The class is abstract and never
 * sets these itself, so each one holds no value, and getValue returns null, until outside code
 * posts one.
 */
package overview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.cache.model.BarEntry;
import app.cache.model.BloodPressureRecord;

// What the home overview card (layout cw) shows per metric: has data (state), heart-rate low/high/average and record counts, the lists
public abstract class OverviewModel extends app.viewmodel.ViewModelHolder {
    /**
     * A state flag starts empty rather than false, so its observers are not called at all until a
     * value is set.
     */
    public MutableLiveData<Boolean> bmiState = new MutableLiveData<>();
    public MutableLiveData<Boolean> bloodSugarState = new MutableLiveData<>();
    public MutableLiveData<Boolean> bloodPressureState = new MutableLiveData<>();
    public MutableLiveData<Boolean> heartRateState = new MutableLiveData<>();
    public MutableLiveData<Integer> heartRateLow = new MutableLiveData<>();
    public MutableLiveData<Integer> heartRateHigh = new MutableLiveData<>();
    public MutableLiveData<Integer> heartRateAverage = new MutableLiveData<>();
    public MutableLiveData<Integer> heartRateRecordCount = new MutableLiveData<>();
    public MutableLiveData<Integer> bloodSugarRecordCount = new MutableLiveData<>();
    /**
     * The field is typed as read-only LiveData over a MutableLiveData, so callers using this type
     * cannot set the lists.
     */
    public LiveData<List<BloodPressureRecord>> bloodPressureRecords = new MutableLiveData<>();
    public LiveData<List<BarEntry>> bmiRecords = new MutableLiveData<>();
}
