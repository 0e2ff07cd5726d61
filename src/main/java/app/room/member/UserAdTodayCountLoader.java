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

@DebugMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.UserAdRecordDataMember$getTodayCount$2", f = "UserAdRecordDataMember.kt", l = {}, m = "invokeSuspend")
public final class UserAdTodayCountLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserAdRecordDataMember userAdMember;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserAdTodayCountLoader(this.userAdMember, this.date, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        RecordDao userAdRecordDao = this.userAdMember.dao;
        String date = this.date;
        PendingFlags.Companion.getClass();
        return new Integer(userAdRecordDao.countToday(date, PendingFlags.getUserId(), PendingFlags.getAppId()));
    }

    public final String date;

    public UserAdTodayCountLoader(UserAdRecordDataMember member, String date, Continuation<? super UserAdTodayCountLoader> continuation) {
        super(2, (Continuation) continuation);
        this.userAdMember = member;
        this.date = date;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserAdTodayCountLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
