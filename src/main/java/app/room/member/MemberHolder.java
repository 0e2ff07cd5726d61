/*
 * Holds a RecordDao and, from class load on, one mutable property reference bound to this class.
 */
package app.room.member;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import app.db.util.CommonUtils;
import TMn5r.A2_2;
import kotlin.reflect.KProperty;
import app.data.RecordDao;

public final class MemberHolder {

    /**
     * Built once in the static block as a one-element array.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public final RecordDao dao;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        MutablePropertyReference1Impl mutableProperty = new MutablePropertyReference1Impl(MemberHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        // Dereferences KdKdW only; it throws NullPointerException if that field is null.
        A2_2.KdKdW.getClass();
        kPropertyArr[0] = mutableProperty;
        delegatedProperties = kPropertyArr;
    }

    /**
     * Keeps the given DAO as is.
     */
    public MemberHolder(RecordDao store) {
        this.dao = store;
    }
}
