/*
 * Inserts one ad record for a scene; recordData runs it on IO. The record gets id 0L, the scene
 * string kept in $state, the flag kept in $scene, the current wall-clock milliseconds and false as
 * its last value. Nothing suspends: one insert, then Unit.
 */
package chart;

import app.cache.model.Record;
import app.db.util.CommonUtils;

import concurrency.CoroutineScopeType;

import continuation.ContinuationHandle;

import intrinsics.CoroutineSingletons;

import lambdas.SourceMetadata;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.AdManager$recordData$1", f = "AdManager.kt", l = {}, m = "invokeSuspend")
public final class RecordDataAction extends lambdas.SuspendLambdaBase implements functions.SuspendFunction2 {
    // The boolean passed to recordData, stored as the record's third value.
    public final boolean $scene;
    public final String $state;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RecordDataAction) (Object) create((CoroutineScopeType) scope, (ContinuationHandle) completion)).invokeSuspend(core.UnitType.INSTANCE);
    }

    public RecordDataAction(String str, boolean z, ContinuationHandle<? super RecordDataAction> completion) {
        super(2, (ContinuationHandle) completion);
        this.$state = str;
        this.$scene = z;
    }

    @Override
    public final ContinuationHandle<core.UnitType> create(Object obj, ContinuationHandle<?> completion) {
        // Each run gets its own copy carrying the same string and flag.
        return (ContinuationHandle<core.UnitType>) (ContinuationHandle) new RecordDataAction(this.$state, this.$scene, (ContinuationHandle) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        // The timestamp is taken when the insert runs on IO, not when recordData was called.
        app.di.AppComponents.Holder.getInstance().adRecords.dao.insert(new Record(0L, this.$state, this.$scene, System.currentTimeMillis(), false));
        return core.UnitType.INSTANCE;
    }
}
