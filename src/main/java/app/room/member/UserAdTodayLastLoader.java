/*
 * Looks up the last of today's ad records for one date string and int type, as a coroutine body.
 * invoke copies the instance, with member, date and type, through create and runs invokeSuspend,
 * which returns the DAO result without suspending.
 */
package app.room.member;

import continuation.Continuation2;

import core.UnitType;

import coroutines.SourceMetadata;

import coroutines.SuspendLambdaBase;

import dao.UserAdRecordDao;

import functions.SuspendFunction2;

import intrinsics.CoroutineState;

import scope.CoroutineScopeType;

import session.PendingFlags;

import app.db.util.CommonUtils;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.UserAdRecordDataMember$loadTodayLastData$2", f = "UserAdRecordDataMember.kt", l = {}, m = "invokeSuspend")
public final class UserAdTodayLastLoader extends SuspendLambdaBase implements SuspendFunction2 {
    public final UserAdRecordDataMember userAdMember;

    @Override
    public final Continuation2<UnitType> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new UserAdTodayLastLoader(this.userAdMember, this.date, this.type, (Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        UserAdRecordDao userAdRecordDao = this.userAdMember.dao;
        String date = this.date;
        int type = this.type;
        // Unlike findFirstToday and countToday, findLastToday takes the day bounds first and the
        // date and type after. The bounds are read when the body runs, so the day used is the one
        // current at run time.
        return userAdRecordDao.findLastToday(PendingFlags.getStartOfToday(), PendingFlags.getEndOfToday(), date, type);
    }

    public final String date;
    public final int type;

    // Arguments are member, date, type, continuation, and create keeps that order.
    public UserAdTodayLastLoader(UserAdRecordDataMember member, String date, int i, Continuation2<? super UserAdTodayLastLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.userAdMember = member;
        this.date = date;
        this.type = i;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserAdTodayLastLoader) (Object) create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }
}
