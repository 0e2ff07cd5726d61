package com.taldaren.heartratepro.manage.helper.database;

import app.db.Database;
import app.db.dao.ContentStore;
import app.db.dao.EventDao;
import app.db.dao.RecordDao;

/** The ad-limit database (version 3): ad events, the limit record, the limits per ad unit. */
public abstract class SmartDatabase extends Database {
    public abstract EventDao eventDao();

    public abstract RecordDao recordDao();

    public abstract ContentStore configDao();
}
