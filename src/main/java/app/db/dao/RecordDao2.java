/*
 * Implements ItemStore for LogEntry rows on a Database. Queries take a pooled SqlStatement and
 * bind arguments in a fixed parameter order. They read the cursor through rawQueryCursor and
 * release both the cursor and the statement in finally. Writes run one of two binders inside a
 * transaction that commits only when the binder returns normally.
 */
package app.db.dao;

import android.database.Cursor;

import app.db.util.CommonUtils;
import app.db.sqlite.BindWriter;
import app.db.cursor.CursorHelper;
import logs.LogEntry;
import app.db.AdapterBase;
import app.db.Database;
import app.db.SqlStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class RecordDao2 implements ItemStore {
    public final Database database;
    public final RecordInsertBinder insertBinder;
    public final RecordKeyBinder deleteBinder;

    public RecordDao2(Database database) {
        this.database = database;
        this.insertBinder = new RecordInsertBinder(database);
        this.deleteBinder = new RecordKeyBinder(database);
    }

    @Override
    public final void insertBatch(List<LogEntry> list) {
        database.assertOpen();
        database.beginTransaction();
        try {
            deleteBinder.executeBatch(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final int countInRange(int i, long start, long end) {
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> treeMap = SqlStatement.bindMap;
        SqlStatement query = SqlStatement.StatementPool.acquire(3, sql);
        query.bindLong(1, i);
        query.bindLong(2, start);
        query.bindLong(3, end);
        this.database.assertOpen();
        Cursor cursor = CommonUtils.rawQueryCursor(this.database, query);
        int count = 0;
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insertOne(LogEntry logEntry) {
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            this.insertBinder.executeOne(logEntry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList findByParent(long parentId) {
        ArrayList result;
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> treeMap = SqlStatement.bindMap;
        SqlStatement query = SqlStatement.StatementPool.acquire(1, sql);
        query.bindLong(1, parentId);
        this.database.assertOpen();
        Cursor cursor = CommonUtils.rawQueryCursor(this.database, query);
        try {
            int idIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int tagIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int messageIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int levelIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int timestampIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int detailsIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            ArrayList rows = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String tag = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
                String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                rows.add(new LogEntry(id, tag, message, cursor.getInt(levelIndex), cursor.getLong(timestampIndex), cursor.isNull(detailsIndex) ? null : cursor.getString(detailsIndex)));
            }
            result = rows;
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public final int updateFields(long firstKey, long secondKey, String value, int i) {
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> treeMap = SqlStatement.bindMap;
        SqlStatement query = SqlStatement.StatementPool.acquire(4, sql);
        query.bindLong(1, i);
        if (value == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, value);
        }
        query.bindLong(3, firstKey);
        query.bindLong(4, secondKey);
        this.database.assertOpen();
        Database db = this.database;
        int result = 0;
        Cursor cursor = CommonUtils.rawQueryCursor(db, query);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Binds every column of a LogEntry.
    public static final class RecordInsertBinder extends AdapterBase {
        public RecordInsertBinder(Database database) {
            super(database);
        }

        @Override
        public final String createSql() {
            return CommonUtils.decodeConstant("trLGpry8ire7j6KwtbS3laq5wLuMwaLRttjE2drOrMrjws6GisPqys/MmMzCxbbI043Kyc672OTT0cvCj9XCzuDV28/BmcTnytfNypTJ3NDSy87DnoHBrbjBprSNjOHW1tTTzpGujY6Wi4+0jaqYq5igjayN");
        }

        @Override
        public final void bind(BindWriter bindWriter, Object obj) {
            LogEntry logEntry = (LogEntry) obj;
            bindWriter.bindLong(1, logEntry.id);
            if (logEntry.tag == null) {
                bindWriter.bindNull(2);
            } else {
                bindWriter.bindString(2, logEntry.tag);
            }
            if (logEntry.message == null) {
                bindWriter.bindNull(3);
            } else {
                bindWriter.bindString(3, logEntry.message);
            }
            bindWriter.bindLong(4, logEntry.level);
            bindWriter.bindLong(5, logEntry.timestamp);
            if (logEntry.details == null) {
                bindWriter.bindNull(6);
            } else {
                bindWriter.bindString(6, logEntry.details);
            }
        }
    }

    // Binds only the id of a LogEntry.
    public static final class RecordKeyBinder extends AdapterBase {
        public RecordKeyBinder(Database database) {
            super(database);
        }

        @Override
        public final String createSql() {
            return CommonUtils.decodeConstant("");
        }

        @Override
        public final void bind(BindWriter bindWriter, Object obj) {
            bindWriter.bindLong(1, ((LogEntry) obj).id);
        }
    }
}
