package app.room.member;

import app.db.util.CommonUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.coroutines.Dispatchers;
import kotlin.reflect.KProperty;
import app.data.RecordQueries;

public final class BloodSugarDataMember {

    public static final KProperty<Object>[] delegatedProperties;

    public final RecordQueries dao;

    public final Object loadCountByCondition(long conditionId, Continuation<? super Integer> suspend) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadCountByCondition(conditionId, this, null), suspend);
    }

    static {
        KProperty[] props = new KProperty[2];
        MutablePropertyReference1Impl mutableProperty = new MutablePropertyReference1Impl(BloodSugarDataMember.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        Reflection.mutableProperty1(mutableProperty);
        props[0] = mutableProperty;
        props[1] = new MutablePropertyReference1Impl(BloodSugarDataMember.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        delegatedProperties = props;

    }

    public BloodSugarDataMember(RecordQueries dao) {
        this.dao = dao;
    }
}
