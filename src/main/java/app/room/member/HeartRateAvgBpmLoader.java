/*
 * Averages heart rate readings as a coroutine body, either over all readings or over one mode.
 * invoke copies the instance through create with the caller's continuation and runs invokeSuspend.
 * That body picks the DAO query and returns the average boxed as an Integer without suspending.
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

@SourceMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.HeartRateMember$loadAvgBpm$2", f = "HeartRateMember.kt", l = {}, m = "invokeSuspend")
public final class HeartRateAvgBpmLoader extends SuspendLambdaBase implements SuspendFunction2 {
    public final HeartRateMember member;
    public final int mode;

    @Override
    public final Continuation2<UnitType> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new HeartRateAvgBpmLoader(this.mode, this.member, (Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean all = false;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        // The mode is an int code compared against Mode.ALL.code. A match selects getAverage over
        // every reading, and any other code, say 2, becomes getAverageByMode(2).
        if (Mode.ALL.code == this.mode) {
            all = true;
        }
        return new Integer(all ? this.member.dao.getAverage() : this.member.dao.getAverageByMode(this.mode));
    }

    // Arguments are mode then member, matching the order create uses.
    public HeartRateAvgBpmLoader(int i, HeartRateMember heartRateMember, Continuation2<? super HeartRateAvgBpmLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.mode = i;
        this.member = heartRateMember;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HeartRateAvgBpmLoader) (Object) create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }
}
