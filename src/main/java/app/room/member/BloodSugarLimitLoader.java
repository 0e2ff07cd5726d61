package app.room.member;

import model.RecordFilter;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

import app.db.util.CommonUtils;

@DebugMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.BloodSugarDataMember$loadLimitDataByCondition$2", f = "BloodSugarDataMember.kt", l = {}, m = "invokeSuspend")
public final class BloodSugarLimitLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodSugarDataMember repo;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BloodSugarLimitLoader(this.timestamp, this.repo, this.limit, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        if (RecordFilter.ALL.id == this.timestamp) {
            return this.repo.dao.getLimit(this.limit);
        }
        return this.repo.dao.getLimitByTimestamp(this.limit, this.timestamp);
    }

    public final int limit;
    public final long timestamp;

    public BloodSugarLimitLoader(long j, BloodSugarDataMember bloodSugarDataMember, int i, Continuation<? super BloodSugarLimitLoader> continuation) {
        super(2, (Continuation) continuation);
        this.timestamp = j;
        this.repo = bloodSugarDataMember;
        this.limit = i;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodSugarLimitLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
