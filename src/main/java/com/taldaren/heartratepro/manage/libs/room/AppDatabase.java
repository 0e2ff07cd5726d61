package com.taldaren.heartratepro.manage.libs.room;

import app.data.MetricsModel;
import app.data.PageDao;
import app.data.RecordDao;
import app.data.RecordDaoContract;
import app.data.RecordGateway;
import app.data.RecordQueries;
import app.data.RecordStore;
import app.data.RowRepository;
import app.db.Database;
import data.LegacyDaoBase;
import data.RecordStatements;
import data.RowDaoBase;

/** The health database (version 6): heart rate, blood pressure, blood sugar, BMI, reminders, alerts, tags, settings. */
public abstract class AppDatabase extends Database {
    public abstract RecordDaoContract recordDaoContract();

    public abstract RecordQueries recordQueries();

    public abstract RecordStore recordStore();

    public abstract RecordDao recordDao();

    /** the BMI records (BMI list, history and report) */
    public final app.data.BmiRecordSource recordDao = new app.data.BmiRecordSource_Impl(this);

    public abstract RecordStatements recordStatements();

    public abstract RowRepository rowRepository();

    public abstract PageDao pageDao();

    public abstract LegacyDaoBase legacyDaoBase();

    public abstract RecordGateway recordGateway();

    public abstract RowDaoBase rowDaoBase();

    public abstract MetricsModel metricsModel();

    /** Not generated for this database: its table names are hidden, so there is nothing to clear by name. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }
}
