package app.room.member;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.RecordDao;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

import session.PendingFlags;

import app.db.util.CommonUtils;

@DebugMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.UserAdRecordDataMember$loadTodayLastData$2", f = "UserAdRecordDataMember.kt", l = {}, m = "invokeSuspend")
public final class UserAdTodayLastLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserAdRecordDataMember userAdMember;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserAdTodayLastLoader(this.userAdMember, this.date, this.type, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        RecordDao userAdRecordDao = this.userAdMember.dao;
        String date = this.date;
        int type = this.type;
        PendingFlags.Companion.getClass();
        return userAdRecordDao.findLastToday(PendingFlags.getUserId(), PendingFlags.getAppId(), date, type);
    }

    public final String date;
    public final int type;

    public UserAdTodayLastLoader(UserAdRecordDataMember member, String date, int i, Continuation<? super UserAdTodayLastLoader> continuation) {
        super(2, (Continuation) continuation);
        this.userAdMember = member;
        this.date = date;
        this.type = i;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserAdTodayLastLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
