/*
 * Counts stored records for a condition id. It hands the query to a LoadCountByCondition coroutine
 * run on the IO dispatcher, which reads the DAO held here. It also builds two property references
 * once when the class loads.
 */
package app.room.member;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import app.db.util.CommonUtils;
import app.coroutine.KotlinAliases;
import kotlin.coroutines.Continuation;
import TMn5r.A2_2;
import kotlinx.coroutines.Dispatchers;
import kotlin.reflect.KProperty;
import app.data.RecordQueries;

public final class BloodSugarDataMember {

    /**
     * Filled once in the static block with two references, each bound to this class with flag 0.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public final RecordQueries dao;

    public final Object loadCountByCondition(long conditionId, Continuation<? super Integer> suspend) {
        // Runs a new LoadCountByCondition for this id on Dispatchers.IO through
        // KotlinAliases.withContext and returns what that call returns, so the database query
        // stays off the caller's thread.
        return KotlinAliases.withContext(Dispatchers.getIO(), new LoadCountByCondition(conditionId, this, null), suspend);
    }

    public final Object countRecords(long conditionId, Continuation<? super Integer> suspend) {
        // Plain alias that forwards the same id and continuation.
        return loadCountByCondition(conditionId, suspend);
    }

    static {
        KProperty[] props = new KProperty[2];
        MutablePropertyReference1Impl mutableProperty = new MutablePropertyReference1Impl(BloodSugarDataMember.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        // Only reads KdKdW, throwing NullPointerException if it is null; the result is discarded.
        A2_2.KdKdW.getClass();
        props[0] = mutableProperty;
        props[1] = new MutablePropertyReference1Impl(BloodSugarDataMember.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        delegatedProperties = props;

    }

    /**
     * LoadCountByCondition reaches this DAO through its owner field.
     */
    public BloodSugarDataMember(RecordQueries dao) {
        this.dao = dao;
    }
}
