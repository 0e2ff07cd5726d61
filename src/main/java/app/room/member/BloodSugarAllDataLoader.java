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

@DebugMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.BloodSugarDataMember$loadAllData$2", f = "BloodSugarDataMember.kt", l = {}, m = "invokeSuspend")
public final class BloodSugarAllDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodSugarDataMember repo;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BloodSugarAllDataLoader(this.timestamp, this.repo, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        if (RecordFilter.ALL.id == this.timestamp) {
            return this.repo.dao.getAll();
        }
        return this.repo.dao.getByTimestamp(this.timestamp);
    }

    public final long timestamp;

    public BloodSugarAllDataLoader(long j, BloodSugarDataMember bloodSugarDataMember, Continuation<? super BloodSugarAllDataLoader> continuation) {
        super(2, (Continuation) continuation);
        this.timestamp = j;
        this.repo = bloodSugarDataMember;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodSugarAllDataLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
