package app.room.member;

import app.alert.limit.AlertType;

import kotlin.coroutines.Continuation;

import app.data.PageDao;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

public final class AlertRecordRepository {
    public final PageDao dao;

    public final Object loadCountByType(AlertType alertType, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new AlertCountByTypeLoader(this, alertType, null), continuation);
    }

    public AlertRecordRepository(PageDao pageDao) {
        this.dao = pageDao;
    }
}
