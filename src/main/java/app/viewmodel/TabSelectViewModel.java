/*
 * Tracks which tab is selected, starting at index 0. handleIntent lets the inherited handler read
 * the intent first, then matches the inherited currentId against each FunctionId code and selects
 * that entry's index. The class also holds two preference-backed values, a long and an int, each
 * with default 0, described by delegatedProperties.
 */
package app.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import base.ActivityLauncher;
import app.db.util.CommonUtils;
import app.ids.FunctionId;
import app.core.AppContext;
import app.core.Preference;
import app.reflect.KProperty;
import app.support.PropertyReference;
import app.support.ReflectCache;

public final class TabSelectViewModel extends ActivityLauncher {
    public static final KProperty<Object>[] delegatedProperties;
    public MutableLiveData<Integer> selectedIndexLiveData;
    public final Preference intPref;
    public final Preference longPref;

    static {
        // Two property references, one for each preference-backed value.
        KProperty[] properties = new KProperty[2];
        PropertyReference reference = new PropertyReference(TabSelectViewModel.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        ReflectCache.instance.getClass();
        properties[0] = reference;
        properties[1] = new PropertyReference(TabSelectViewModel.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        delegatedProperties = properties;
    }

    public TabSelectViewModel() {
        AppContext appContext = AppContext.instance;
        longPref = Preference.create(appContext, CommonUtils.decodeConstant(""), 0L);
        intPref = Preference.create(appContext, CommonUtils.decodeConstant(""), 0);
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        liveData.setValue(0);
        selectedIndexLiveData = liveData;
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        FunctionId[] values = FunctionId.values();
        int i = 0;
        int i2 = values.length;
        while (i < i2) {
            FunctionId item = values[i];
            // If several entries match, the last one's index stays selected; if none match, the
            // selection is left as it was.
            if (currentId == item.code) {
                selectIndex(item.index);
            }
            i++;
        }
    }

    public final void selectIndex(int index) {
        selectedIndexLiveData.setValue(Integer.valueOf(index));
    }
}
