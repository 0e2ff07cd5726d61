/*
 * Holds a RecordStore and, from class load on, a one-element array with a single MoYhO_2 property
 * reference bound to this class.
 */
package app.room.member;

import app.db.util.CommonUtils;
import TMn5r.A2_2;
import TMn5r.MoYhO_2;
import kotlin.reflect.KProperty;
import app.data.RecordStore;

public final class DataMemberHolder {

    /**
     * Set exactly once in the static block; the properties field below reads its first element.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public final RecordStore dao;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        MoYhO_2 delegatedProperty = new MoYhO_2(DataMemberHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        // Dereferences KdKdW only, failing with NullPointerException if it is null.
        A2_2.KdKdW.getClass();
        kPropertyArr[0] = delegatedProperty;
        delegatedProperties = kPropertyArr;
    }

    /** The same delegated properties under the name the history view model reads. */
    public static final reflection.PropertyHandle[] properties = {(reflection.PropertyHandle) delegatedProperties[0]};

    public DataMemberHolder(RecordStore store) {
        this.dao = store;
    }
}
