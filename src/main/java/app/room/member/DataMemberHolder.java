package app.room.member;

import app.db.util.CommonUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import app.data.RecordStore;

public final class DataMemberHolder {

    public static final KProperty<Object>[] delegatedProperties;

    public final RecordStore dao;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl delegatedProperty = new PropertyReference1Impl(DataMemberHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        Reflection.property1(delegatedProperty);
        kPropertyArr[0] = delegatedProperty;
        delegatedProperties = kPropertyArr;
    }

    public DataMemberHolder(RecordStore store) {
        this.dao = store;
    }
}
