/*
 * Queries alert records against a cutoff three days before now, as a coroutine body. invoke copies
 * the instance through create with the caller's continuation and runs invokeSuspend, which returns
 * the DAO's result directly without suspending.
 */
package app.room.member;

import continuation.Continuation2;

import core.UnitType;

import coroutines.SourceMetadata;

import coroutines.SuspendLambdaBase;

import functions.SuspendFunction2;

import intrinsics.CoroutineState;

import scope.CoroutineScopeType;

import app.db.util.CommonUtils;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.AlertRecordDataMember$getUselessData$2", f = "AlertRecordDataMember.kt", l = {}, m = "invokeSuspend")
public final class AlertUselessDataLoader extends SuspendLambdaBase implements SuspendFunction2 {
    public final AlertRecordRepository repo;

    @Override
    public final Continuation2<UnitType> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new AlertUselessDataLoader(this.repo, (Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        // The resume value goes through throwOnFailure before the clock is read or the DAO is
        // touched.
        CommonUtils.throwOnFailure(obj);
        // records older than three days
        return this.repo.dao.findUselessSince(System.currentTimeMillis() - 259200000L);
    }

    public AlertUselessDataLoader(AlertRecordRepository alertRecordRepository, Continuation2<? super AlertUselessDataLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.repo = alertRecordRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AlertUselessDataLoader) (Object) create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }
}
