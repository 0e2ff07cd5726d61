/*
 * Turns a record count into label text for a MediatorLiveData: a positive count gives a formatted
 * string containing the count, which is also logged, and any other count gives a fixed string.
 */
package app.viewmodel;

import java.util.Arrays;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import app.coroutine.functions.Function1Type;
import app.coroutine.types.UnitType;
import app.db.util.CommonUtils;
import app.support.LambdaBase;
import app.support.LogHelper;

public final class CountLabelSetter extends LambdaBase implements Function1Type {
    public final MediatorLiveData<String> label;

    @Override
    public final Object invoke(Object obj) {
        // A null value would fail at intValue below.
        Integer count = (Integer) obj;
        String string;
        MutableLiveData<String> mutableLiveData = this.label;
        if (count.intValue() > 0) {
            string = String.format(CommonUtils.decodeConstant(""), Arrays.copyOf(new Object[]{count}, 1));
            LogHelper.log(string, CommonUtils.decodeConstant(""));
        } else {
            string = CommonUtils.decodeConstant("");
        }
        mutableLiveData.setValue(string);
        return UnitType.instance;
    }

    public CountLabelSetter(MediatorLiveData<String> liveData) {
        // Passes 1, matching the single argument of invoke.
        super(1);
        this.label = liveData;
    }
}
