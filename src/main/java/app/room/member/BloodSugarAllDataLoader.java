/*
 * Loads blood sugar records as a coroutine body, either all of them or only those matching one
 * timestamp key. invoke copies the instance with the caller's continuation through create and runs
 * invokeSuspend, which returns the DAO result without suspending.
 */
package app.room.member;

import model.DefaultIdHolder;

import continuation.Continuation2;

import core.UnitType;

import coroutines.SourceMetadata;

import coroutines.SuspendLambdaBase;

import functions.SuspendFunction2;

import intrinsics.CoroutineState;

import scope.CoroutineScopeType;

import app.db.util.CommonUtils;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.BloodSugarDataMember$loadAllData$2", f = "BloodSugarDataMember.kt", l = {}, m = "invokeSuspend")
public final class BloodSugarAllDataLoader extends SuspendLambdaBase implements SuspendFunction2 {
    public final BloodSugarDataMember repo;

    @Override
    public final Continuation2<UnitType> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new BloodSugarAllDataLoader(this.timestamp, this.repo, (Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        // DefaultIdHolder.Default.id acts as the no-filter key. When timestamp equals it, getAll
        // runs; any other value, say 42, goes to getByTimestamp(42).
        if (DefaultIdHolder.Default.id == this.timestamp) {
            return this.repo.dao.getAll();
        }
        return this.repo.dao.getByTimestamp(this.timestamp);
    }

    // Filter key that create copies into each fresh instance; it is compared to the default id,
    // not to the clock.
    public final long timestamp;

    public BloodSugarAllDataLoader(long j, BloodSugarDataMember bloodSugarDataMember, Continuation2<? super BloodSugarAllDataLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.timestamp = j;
        this.repo = bloodSugarDataMember;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodSugarAllDataLoader) (Object) create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }
}
