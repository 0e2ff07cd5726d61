package app.config;

import app.db.util.CommonUtils;
import app.delegates.ValueDelegate;

// The count the debug panel shows, kept as a preference under its hidden key.
public final class CountSettings {
    public static final cX6q.yiYik_2<Object>[] delegatedProperties = new cX6q.yiYik_2[] {
            new TMn5r.da_2(CountSettings.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))};
    public final ValueDelegate<Integer> countDelegate = new ValueDelegate<>(CommonUtils.decodeConstant(""), 0);
}
