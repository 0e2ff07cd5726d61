package app.room.member;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

import app.db.util.CommonUtils;

@DebugMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.AlertRecordDataMember$getUselessData$2", f = "AlertRecordDataMember.kt", l = {}, m = "invokeSuspend")
public final class AlertUselessDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertRecordRepository repo;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AlertUselessDataLoader(this.repo, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        // records older than three days
        return this.repo.dao.findUselessSince(System.currentTimeMillis() - 259200000L);
    }

    public AlertUselessDataLoader(AlertRecordRepository alertRecordRepository, Continuation<? super AlertUselessDataLoader> continuation) {
        super(2, (Continuation) continuation);
        this.repo = alertRecordRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AlertUselessDataLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
