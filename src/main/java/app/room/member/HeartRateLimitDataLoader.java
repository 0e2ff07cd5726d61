/*
 * Loads a limited number of heart rate readings as a coroutine body, across all modes or for one.
 * invoke copies the instance, including mode, member and limit, through create and runs
 * invokeSuspend, which returns the DAO result without suspending.
 */
package app.room.member;

import continuation.Continuation2;

import core.UnitType;

import coroutines.SourceMetadata;

import coroutines.SuspendLambdaBase;

import functions.SuspendFunction2;

import intrinsics.CoroutineState;

import scope.CoroutineScopeType;

import types.Mode;

import app.db.util.CommonUtils;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.HeartRateMember$loadLimitData$2", f = "HeartRateMember.kt", l = {}, m = "invokeSuspend")
public final class HeartRateLimitDataLoader extends SuspendLambdaBase implements SuspendFunction2 {
    public final HeartRateMember member;
    public final int mode;

    @Override
    public final Continuation2<UnitType> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new HeartRateLimitDataLoader(this.mode, this.member, this.limit, (Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean all = false;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        if (Mode.ALL.code == this.mode) {
            all = true;
        }
        // Mode.ALL.code drops the mode filter and calls getLimit(limit). Any other code goes to
        // getLimitByMode with mode before limit, so mode 2 with limit 20 becomes getLimitByMode(2,
        // 20).
        return all ? this.member.dao.getLimit(this.limit) : this.member.dao.getLimitByMode(this.mode, this.limit);
    }

    // Row count passed to both queries; it is set once in the constructor and copied by create.
    public final int limit;

    public HeartRateLimitDataLoader(int i, HeartRateMember heartRateMember, int i2, Continuation2<? super HeartRateLimitDataLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.mode = i;
        this.member = heartRateMember;
        this.limit = i2;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HeartRateLimitDataLoader) (Object) create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }
}
