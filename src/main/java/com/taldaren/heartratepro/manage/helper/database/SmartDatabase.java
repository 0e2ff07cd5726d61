package com.taldaren.heartratepro.manage.helper.database;

import app.db.Database;
import app.db.dao.ContentStore;
import app.db.dao.EventDao;
import app.db.dao.ItemDao;
import app.db.dao.ItemStore;
import app.db.dao.ItemStore2;
import app.db.dao.RecordDao;
import app.db.dao.RecordStore;

/** The ad-limit database (version 3): ad events, the limit record, the limits per ad unit. */
public abstract class SmartDatabase extends Database {
    public abstract ItemDao getRecordDao();

    public abstract RecordStore getMessageRecordDao();

    public abstract ContentStore getOxygenRecordDao();

    public abstract ItemStore getBreathRecordDao();

    public abstract RecordDao getHeartRateRecordDao();

    public abstract ItemStore2 getBloodPressurelRecordDao();

    /** The events waiting for upload (counted, read in batches, removed once sent). */
    public EventDao eventDao() {
        return (EventDao) getBloodPressurelRecordDao();
    }

    public RecordDao recordDao() {
        return getHeartRateRecordDao();
    }

    public ContentStore configDao() {
        return getOxygenRecordDao();
    }

    /** Not generated for this database: its table names are hidden, so there is nothing to clear by name. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }
}
