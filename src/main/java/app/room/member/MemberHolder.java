package app.room.member;

import app.db.util.CommonUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import app.data.RecordDao;

public final class MemberHolder {

    public static final KProperty<Object>[] delegatedProperties;

    public final RecordDao dao;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        MutablePropertyReference1Impl mutableProperty = new MutablePropertyReference1Impl(MemberHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        Reflection.mutableProperty1(mutableProperty);
        kPropertyArr[0] = mutableProperty;
        delegatedProperties = kPropertyArr;
    }

    public MemberHolder(RecordDao store) {
        this.dao = store;
    }
}
