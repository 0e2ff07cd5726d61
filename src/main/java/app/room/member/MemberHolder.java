package app.room.member;

import app.db.util.CommonUtils;
import TMn5r.A2_2;
import TMn5r.EM7lEwz_2;
import kotlin.reflect.KProperty;
import app.data.RecordDao;

public final class MemberHolder {

    public static final KProperty<Object>[] delegatedProperties;

    public final RecordDao dao;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        EM7lEwz_2 mutableProperty = new EM7lEwz_2(MemberHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        A2_2.KdKdW.getClass();
        kPropertyArr[0] = mutableProperty;
        delegatedProperties = kPropertyArr;
    }

    public MemberHolder(RecordDao store) {
        this.dao = store;
    }
}
