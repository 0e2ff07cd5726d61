/*
 * Counts today's alert records of one alert type as a coroutine body. AlertRecordRepository builds
 * an instance that holds the repository and the type. invoke copies that instance through create
 * with the caller's continuation, then runs invokeSuspend. The body passes the type's int value
 * and today's start and end bounds to the DAO, and returns the count boxed as an Integer without
 * ever suspending.
 */
package app.room.member;

import app.alert.limit.AlertType;

import continuation.Continuation2;

import core.UnitType;

import coroutines.SourceMetadata;

import coroutines.SuspendLambdaBase;

import app.data.PageDao;

import functions.SuspendFunction2;

import intrinsics.CoroutineState;

import scope.CoroutineScopeType;

import session.PendingFlags;

import app.db.util.CommonUtils;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.AlertRecordDataMember$loadCountByType$2", f = "AlertRecordDataMember.kt", l = {}, m = "invokeSuspend")
public final class AlertCountByTypeLoader extends SuspendLambdaBase implements SuspendFunction2 {
    public final AlertRecordRepository repo;

    @Override
    public final Continuation2<UnitType> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new AlertCountByTypeLoader(this.repo, this.type, (Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        PageDao pageDao = this.repo.dao;
        // The day bounds are read when the body runs, not when the loader is built, so a loader
        // built before midnight and run after it counts the new day.
        int value = this.type.value;
        return new Integer(pageDao.countByType(value, PendingFlags.getStartOfToday(), PendingFlags.getEndOfToday()));
    }

    public final AlertType type;

    public AlertCountByTypeLoader(AlertRecordRepository alertRecordRepository, AlertType alarmType, Continuation2<? super AlertCountByTypeLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.repo = alertRecordRepository;
        this.type = alarmType;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AlertCountByTypeLoader) (Object) create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }
}
