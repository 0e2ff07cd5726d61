package app.room.member;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

import types.Mode;

import app.db.util.CommonUtils;

@DebugMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.HeartRateMember$loadLimitData$2", f = "HeartRateMember.kt", l = {}, m = "invokeSuspend")
public final class HeartRateLimitDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateMember member;
    public final int mode;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HeartRateLimitDataLoader(this.mode, this.member, this.limit, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean all = false;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        if (Mode.ALL.code == this.mode) {
            all = true;
        }
        return all ? this.member.dao.getLimit(this.limit) : this.member.dao.getLimitByMode(this.mode, this.limit);
    }

    public final int limit;

    public HeartRateLimitDataLoader(int i, HeartRateMember heartRateMember, int i2, Continuation<? super HeartRateLimitDataLoader> continuation) {
        super(2, (Continuation) continuation);
        this.mode = i;
        this.member = heartRateMember;
        this.limit = i2;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HeartRateLimitDataLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
