/*
 * Implements RecordDaoContract on top of one Database. Each synchronous read acquires a
 * SqlStatement sized to its placeholder count, binds any int arguments, runs it through
 * CommonUtils.query, and turns the cursor into an int, a ReadingRecord or an ArrayList of
 * ReadingRecord; scalar reads fall back to 0 and single-record reads to null when no row comes
 * back. Writes go through the insert and delete adapters inside a transaction. The observe and
 * paged methods run no query themselves: they hand the bound statement on to a callable or a data
 * source factory.
 */
package app.data;

import android.database.Cursor;

import app.cache.model.ReadingRecord;
import androidx.room.util.CursorUtil;
import app.db.Database;
import androidx.lifecycle.LiveData;
import app.db.SqlStatement;
import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.TreeMap;

public final class RecordDao4 implements RecordDaoContract {
    /**
     * Shared by every query, transaction and adapter in this class, and the source of the
     * invalidation tracker used by the observe methods.
     */
    public final Database database;
    /**
     * Built once in the constructor and reused by every insertRecord call; it binds eight values
     * per record.
     */
    public final RecordInsertAdapter insertAdapter;
    /**
     * Reused by every deleteRecord call; it binds only the record's recordId.
     */
    public final RecordDeleteAdapter deleteAdapter;

    /**
     * All adapters are built from the database passed here, so the DAO and its adapters work on
     * the same Database instance.
     */
    public RecordDao4(Database database) {
        this.database = database;
        this.insertAdapter = new RecordInsertAdapter(database);
        this.deleteAdapter = new RecordDeleteAdapter(database);
        // The update adapter is created but not kept.
        new RecordUpdateAdapter(database);
    }

    /**
     * Runs a statement with no arguments and returns column 0 of the first row as an int, or
     * defaultValue when the cursor is empty, so an empty result gives 0 rather than an exception.
     */
    @Override
    public int countAll() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        int defaultValue = 0;
        // The first argument to acquire is the number of bind placeholders, 0 here because nothing
        // is bound.
        SqlStatement statement = SqlStatement.Companion.acquire(0, sql);
        // The check runs before the cursor is opened; if it throws, the query is never issued.
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            // moveToFirst is false on an empty cursor, which selects defaultValue; only the first
            // row is read even if more rows come back.
            return cursor.moveToFirst() ? cursor.getInt(0) : defaultValue;
        } finally {
            // The cursor is closed before the statement is released, and both run in finally, so a
            // failing getInt still frees them.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Follows the same path as countAll: no arguments, column 0 of the first row as an int, and 0
     * when there is no row.
     */
    @Override
    public int countRows() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        int defaultValue = 0;
        SqlStatement statement = SqlStatement.Companion.acquire(0, sql);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : defaultValue;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Binds value to placeholder 1 (placeholders count from 1, matching the count of 1 given to
     * acquire), then returns column 0 of the first row or 0. A stored 0 and a missing row both
     * come back as 0, so callers can't tell them apart.
     */
    @Override
    public int getIntByArg(int value) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(1, sql);
        statement.bind(1, value);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Reads at most one row and maps it by fixed column positions 0 to 7 (a long, five ints, then
     * two longs); returns null when the cursor is empty, so callers must handle null.
     */
    @Override
    public ReadingRecord findFirst() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(0, sql);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            ReadingRecord readingRecord = null;
            if (cursor.moveToFirst()) {
                // Positional reads rely on the query's select order; unlike the list methods that
                // look columns up by name, a result with fewer columns or another order would fail
                // or put values in the wrong fields here.
                readingRecord = new ReadingRecord(cursor.getLong(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5), cursor.getLong(6), cursor.getLong(7));
            }
            return readingRecord;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Same path as getIntByArg: the single int goes to placeholder 1 and the result is the first
     * row's column 0, or 0.
     */
    @Override
    public int getIntByIndex(int value) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(1, sql);
        statement.bind(1, value);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Same positional mapping as findFirst, returning null when nothing matches.
     */
    @Override
    public ReadingRecord findLast() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(0, sql);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            ReadingRecord readingRecord = null;
            if (cursor.moveToFirst()) {
                readingRecord = new ReadingRecord(cursor.getLong(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5), cursor.getLong(6), cursor.getLong(7));
            }
            return readingRecord;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Wraps insertAdapter.insert in a transaction. setTransactionSuccessful is reached only if
     * insert returns normally, and endTransaction always runs in finally, so an exception from
     * insert ends the transaction without the success mark and then reaches the caller.
     */
    @Override
    public void insertRecord(ReadingRecord readingRecord) {
        // Checked before beginTransaction, so a failing check leaves no transaction open.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(readingRecord);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insertRecord; the delete adapter binds only recordId, so the
     * record's other fields have no effect on the statement.
     */
    @Override
    public void deleteRecord(ReadingRecord readingRecord) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.delete(readingRecord);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Walks every row with moveToNext from before the first row and maps each by fixed positions 0
     * to 7, as findFirst does; an empty result yields an empty list, never null.
     */
    @Override
    public ArrayList getAllRecords() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(0, sql);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            int count = cursor.getCount();
            // Presized to the cursor's row count, e.g. 12 rows give capacity 12, so adding them
            // never grows the list.
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                arrayList.add(new ReadingRecord(cursor.getLong(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5), cursor.getLong(6), cursor.getLong(7)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Opens no cursor and makes no database check; the acquired statement is not released here but
     * passed with this DAO to ObserveCallable.
     */
    @Override
    public LiveData observeAllRecords() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(0, sql);
        // The one-element array names what the invalidation tracker watches for this LiveData; the
        // callable, not this method, runs the statement.
        return database.invalidationTracker.createLiveData(new String[]{CommonUtils.decodeConstant("")}, new ObserveCallable(this, statement));
    }

    /**
     * Binds i to placeholder 1 and, unlike getAllRecords, looks up all eight columns by name
     * before reading, so the order of columns in the result does not matter.
     */
    @Override
    public ArrayList getRecordsByArg(int i) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(1, sql);
        statement.bind(1, i);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            // getColumnIndexOrThrow throws if a column is missing; that happens before any row is
            // read, and the finally block still closes the cursor and releases the statement.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            // Used only to presize the list; the loop below still stops at the end of the cursor.
            int count = cursor.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                arrayList.add(new ReadingRecord(cursor.getLong(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6), cursor.getLong(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns a factory rather than rows: the unbound statement, the database and one table name
     * go into RowsDataSourceFactory, and the statement is not released here.
     */
    @Override
    public RowsDataSourceFactory pagedAllRecords() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(0, sql);
        return new RowsDataSourceFactory(statement, database, CommonUtils.decodeConstant(""));
    }

    /**
     * Binds i before handing the statement on, so it reaches PagedDataSourceFactory with
     * placeholder 1 already filled.
     */
    @Override
    public PagedDataSourceFactory pagedRecordsByArg(int i) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(1, sql);
        statement.bind(1, i);
        return new PagedDataSourceFactory(statement, database, CommonUtils.decodeConstant(""));
    }

    /**
     * Like observeAllRecords, but i is bound first and ObserveListCallable receives the statement,
     * so the returned LiveData is tied to that one argument; observing another value takes another
     * call.
     */
    @Override
    public LiveData observeRecordsByArg(int i) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(1, sql);
        statement.bind(1, i);
        return database.invalidationTracker.createLiveData(new String[]{CommonUtils.decodeConstant("")}, new ObserveListCallable(this, statement));
    }

    /**
     * Another argument-free scalar read: first-row column 0 as an int, or defaultValue 0 on an
     * empty cursor.
     */
    @Override
    public int getScalarValue() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        int defaultValue = 0;
        SqlStatement statement = SqlStatement.Companion.acquire(0, sql);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : defaultValue;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Single-argument scalar read: value fills placeholder 1, and the result is the first row's
     * column 0 or 0.
     */
    @Override
    public int getIntByValue(int value) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(1, sql);
        statement.bind(1, value);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Acquires two placeholders and binds i to 1 and j to 2, so swapping the arguments swaps the
     * placeholders they fill; columns are then resolved by name as in getRecordsByArg.
     */
    @Override
    public ArrayList getRecordsByArgs(int i, int j) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(2, sql);
        statement.bind(1, i);
        statement.bind(2, j);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int count = cursor.getCount();
            ArrayList arrayList = new ArrayList(count);
            // Each row becomes a new ReadingRecord; an empty cursor skips the loop and the method
            // returns an empty list.
            while (cursor.moveToNext()) {
                arrayList.add(new ReadingRecord(cursor.getLong(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6), cursor.getLong(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * One bound argument at placeholder 1, then the same by-name column lookup and row loop as
     * getRecordsByArg.
     */
    @Override
    public ArrayList getRecordsByValue(int i) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(1, sql);
        statement.bind(1, i);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int count = cursor.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                arrayList.add(new ReadingRecord(cursor.getLong(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6), cursor.getLong(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Binds value to placeholder 1 and returns column 0 of the first row, or 0 when the cursor is
     * empty.
     */
    @Override
    public int getIntByKey(int value) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(1, sql);
        statement.bind(1, value);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * No arguments; returns defaultValue 0 when moveToFirst finds no row.
     */
    @Override
    public int getScalarResult() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        int defaultValue = 0;
        SqlStatement statement = SqlStatement.Companion.acquire(0, sql);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : defaultValue;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Binds i to placeholder 1, resolves the eight columns by name, and collects every row into a
     * list presized to the row count.
     */
    @Override
    public ArrayList getRecordsByKey(int i) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> statementCache = SqlStatement.statementCache;
        SqlStatement statement = SqlStatement.Companion.acquire(1, sql);
        statement.bind(1, i);
        database.assertNotSuspendingTransaction();
        Cursor cursor = CommonUtils.query(database, statement);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, CommonUtils.decodeConstant(""));
            int count = cursor.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                arrayList.add(new ReadingRecord(cursor.getLong(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6), cursor.getLong(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            // Runs whether mapping succeeds or throws, so the cursor and the statement are freed
            // on every path out of the try.
            cursor.close();
            statement.release();
        }
    }
}
