/*
 * Holds the alert-record DAO and starts count-by-type queries through a coroutine launcher.
 */
package app.room.member;

import app.alert.limit.AlertType;

import coroutines.SuspendContinuation;

import app.data.PageDao;

import launch.CoroutineLauncher;

import scope.Dispatchers;

public final class AlertRecordRepository {
    public final PageDao dao;

    public final Object loadCountByType(AlertType alarmType, SuspendContinuation continuation) {
        // The loader gets a null continuation here; invoke later copies it with the real one.
        return CoroutineLauncher.run(Dispatchers.IO, new AlertCountByTypeLoader(this, alarmType, null), continuation);
    }

    public AlertRecordRepository(PageDao pageDao) {
        this.dao = pageDao;
    }
}
