package app.config;

import app.db.util.CommonUtils;
import app.delegates.ValueDelegate;

// The count the debug panel shows, kept as a preference under its hidden key.
public final class CountSettings {
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties = new kotlin.reflect.KProperty[] {
            new TMn5r.da_2(CountSettings.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))};
    public final ValueDelegate<Integer> countDelegate = new ValueDelegate<>(CommonUtils.decodeConstant(""), 0);
}
