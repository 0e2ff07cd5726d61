/*
 * Counts today's ad records for one date string as a coroutine body. invoke copies the instance
 * through create with the caller's continuation and runs invokeSuspend, which returns the DAO's
 * count boxed as an Integer without suspending.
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

@SourceMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.UserAdRecordDataMember$getTodayCount$2", f = "UserAdRecordDataMember.kt", l = {}, m = "invokeSuspend")
public final class UserAdTodayCountLoader extends SuspendLambdaBase implements SuspendFunction2 {
    public final UserAdRecordDataMember userAdMember;

    @Override
    public final Continuation2<UnitType> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new UserAdTodayCountLoader(this.userAdMember, this.date, (Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        UserAdRecordDao userAdRecordDao = this.userAdMember.dao;
        String date = this.date;
        // The date goes first, then today's start and end. The bounds are read from PendingFlags
        // when the body runs, so a loader created before midnight and run after it counts the new
        // day.
        return new Integer(userAdRecordDao.countToday(date, PendingFlags.getStartOfToday(), PendingFlags.getEndOfToday()));
    }

    // Date filter that create copies into each fresh instance.
    public final String date;

    public UserAdTodayCountLoader(UserAdRecordDataMember member, String date, Continuation2<? super UserAdTodayCountLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.userAdMember = member;
        this.date = date;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserAdTodayCountLoader) (Object) create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }
}
