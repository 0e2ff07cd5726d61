package dao;

import app.cache.model.Record;

import java.util.ArrayList;

/** The ad-record DAO under the names the ad loaders call its queries by (app.data.RecordDao, RecordDao2). */
public interface UserAdRecordDao extends data.RecordStatements {
    default Record findFirstToday(String date, long start, long end) {
        return findFirst(date, start, end);
    }

    default int countToday(String date, long start, long end) {
        return countBetween(date, start, end);
    }

    default ArrayList findLastToday(long start, long end, String date, int type) {
        return findList(start, end, date, type);
    }

    default Record findLatest(String scene) {
        return findByKey(scene);
    }
}
