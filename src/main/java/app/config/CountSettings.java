package app.config;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import app.db.util.CommonUtils;
import app.delegates.ValueDelegate;

// The count the debug panel shows, kept as a preference under its hidden key.
public final class CountSettings {
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties = new kotlin.reflect.KProperty[] {
            new MutablePropertyReference1Impl(CountSettings.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0)};
    public final ValueDelegate<Integer> countDelegate = new ValueDelegate<>(CommonUtils.decodeConstant(""), 0);
}
