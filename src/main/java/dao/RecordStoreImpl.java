package dao;

import app.db.Database;
import app.db.dao.RecordStore;

import logs.LogTags;

/**
 * The DAO of the ad-limit database's single-row table (SmartDatabase_Impl.getMessageRecordDao). Its generated code is not
 * in the first commit and nothing in the app calls it, so its columns are unknown: each call fails plainly.
 */
public final class RecordStoreImpl implements RecordStore {
    public final Database database;

    public RecordStoreImpl(Database database) {
        this.database = database;
    }

    @Override
    public LogTags getRecord() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void insertRecord(LogTags logTags) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateRecord(LogTags logTags) {
        throw new UnsupportedOperationException();
    }
}
