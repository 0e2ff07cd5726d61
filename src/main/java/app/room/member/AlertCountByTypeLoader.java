package app.room.member;

import app.alert.limit.AlertType;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.PageDao;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

import session.PendingFlags;

import app.db.util.CommonUtils;

@DebugMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.AlertRecordDataMember$loadCountByType$2", f = "AlertRecordDataMember.kt", l = {}, m = "invokeSuspend")
public final class AlertCountByTypeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertRecordRepository repo;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AlertCountByTypeLoader(this.repo, this.type, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        PageDao pageDao = this.repo.dao;
        int value = this.type.value;
        PendingFlags.Companion.getClass();
        return new Integer(pageDao.countByType(value, PendingFlags.getUserId(), PendingFlags.getAppId()));
    }

    public final AlertType type;

    public AlertCountByTypeLoader(AlertRecordRepository alertRecordRepository, AlertType alertType, Continuation<? super AlertCountByTypeLoader> continuation) {
        super(2, (Continuation) continuation);
        this.repo = alertRecordRepository;
        this.type = alertType;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AlertCountByTypeLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
