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

@DebugMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.HeartRateMember$loadMaxBpm$2", f = "HeartRateMember.kt", l = {}, m = "invokeSuspend")
public final class HeartRateMaxBpmLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateMember member;
    public final int mode;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HeartRateMaxBpmLoader(this.mode, this.member, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean all = false;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        if (Mode.ALL.code == this.mode) {
            all = true;
        }
        return new Integer(all ? this.member.dao.getMax() : this.member.dao.getMaxByMode(this.mode));
    }

    public HeartRateMaxBpmLoader(int i, HeartRateMember heartRateMember, Continuation<? super HeartRateMaxBpmLoader> continuation) {
        super(2, (Continuation) continuation);
        this.mode = i;
        this.member = heartRateMember;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HeartRateMaxBpmLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
