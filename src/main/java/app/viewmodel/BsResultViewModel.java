/*
 * Holds one stored record id as a preference delegate, plus the chart lines' LiveData and the
 * label helper the result chart uses.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.chart.ResultChartHelper;
import app.db.util.CommonUtils;

// The blood-sugar result screen's model: the condition shown (a stored id), and the chart lines BsResultUpdateDataCoroutine builds.
public class BsResultViewModel extends ViewModelHolder {
    public static final runtime.PropertyRef[] properties = {new runtime.PropertyRef(BsResultViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))};
    /**
     * Points at the same array as properties, not a copy.
     */
    public static final app.reflect.KProperty<Object>[] delegatedProperties = properties;
    /**
     * Starts at model.DefaultIdHolder.ALL.id until another id is stored.
     */
    public final app.core.AnyPreference<Long> selectedRecordId = app.core.PreferenceDelegates.create(this, CommonUtils.decodeConstant(""), model.DefaultIdHolder.ALL.id);
    public boolean recordLoaded;
    public final MutableLiveData itemsLiveData = new MutableLiveData();
    public final ResultChartHelper labelFormatter = new ResultChartHelper();
}
