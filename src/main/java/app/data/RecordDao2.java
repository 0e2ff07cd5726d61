/*
 * Runs the record table's reads and writes against the Database. Writes go through the prepared
 * insert and update adapters inside a transaction. Reads acquire a pooled SqlStatement, bind their
 * arguments by position, run it through CommonUtils.rawQueryCursor and map cursor rows to Record
 * objects. Column indexes are looked up by name on each cursor, so the mapping follows the names
 * the query returns rather than a fixed column order. Every method asserts it is off the main
 * thread before touching the database, and every read closes its cursor and releases its statement
 * in a finally block.
 */
package app.data;

import app.db.Database;
import app.db.SqlStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.cache.model.Record;
import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.TreeMap;

public final class RecordDao2 implements RecordDao {
    public final Database database;
    /**
     * Both adapters are built once in the constructor and reused by every insert and update call
     * on this DAO.
     */
    public final RecordInsert insertStatement;
    public final RecordUpdate updateStatement;

    public RecordDao2(Database __database) {
        this.database = __database;
        this.insertStatement = new RecordInsert(__database);
        // The delete adapter is created but never kept.
        new RecordDelete(__database);
        this.updateStatement = new RecordUpdate(__database);
    }

    @Override
    public final void update(final Record record) {
        this.database.assertNotMainThread();
        // beginTransaction must come before execute, and setTransactionSuccessful must come after
        // it. If execute throws, the success flag is never set, and endTransaction in the finally
        // block rolls the write back.
        this.database.beginTransaction();
        try {
            this.updateStatement.execute(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insert(final Record record) {
        this.database.assertNotMainThread();
        // This uses the same transaction pattern as update. An exception from the insert adapter
        // propagates after the transaction ends without being marked successful.
        this.database.beginTransaction();
        try {
            this.insertStatement.execute(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Record findByKey(String updatedAtMillis) {
        String query = CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> cache = SqlStatement.cache;
        // The first argument to acquire matches the number of placeholders bound below (one here).
        // The statement is returned to the pool by release in the finally block.
        SqlStatement statement = SqlStatement.StatementPool.acquire(1, sql);
        // A null key is bound as SQL NULL rather than as a string. Positions start at 1, not 0.
        if (updatedAtMillis == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, updatedAtMillis);
        }
        this.database.assertNotMainThread();
        Cursor cursor = CommonUtils.rawQueryCursor(this.database, statement);
        try {
            int i_id = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int i_label = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int i_active = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int i_updated_at = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int i_pinned = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            Record r_record = null;
            // Only the first row is read. With no rows the method returns null, and any further
            // rows are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(i_id);
                // label is the only column read as nullable. active and pinned are stored as
                // integers, and any nonzero value reads as true.
                String label = cursor.isNull(i_label) ? null : cursor.getString(i_label);
                boolean active = cursor.getInt(i_active) != 0;
                long updated_at = cursor.getLong(i_updated_at);
                boolean pinned = cursor.getInt(i_pinned) != 0;
                r_record = new Record(id, label, active, updated_at, pinned);
            }
            return r_record;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final Record findFirst(String beforeTimestampMillis, long userId, long maxItems) {
        String query = CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> cache = SqlStatement.cache;
        // Three placeholders are bound: the timestamp string at 1, userId at 2 and maxItems at 3.
        SqlStatement statement = SqlStatement.StatementPool.acquire(3, sql);
        if (beforeTimestampMillis == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, beforeTimestampMillis);
        }
        statement.bindLong(2, userId);
        statement.bindLong(3, maxItems);
        this.database.assertNotMainThread();
        Cursor cursor = CommonUtils.rawQueryCursor(this.database, statement);
        try {
            int i_id = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int i_label = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int i_active = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int i_updated_at = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int i_pinned = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            Record r_record = null;
            // As in findByKey, only the first row becomes a Record, and an empty result yields
            // null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(i_id);
                String label = cursor.isNull(i_label) ? null : cursor.getString(i_label);
                boolean active = cursor.getInt(i_active) != 0;
                long updated_at = cursor.getLong(i_updated_at);
                boolean pinned = cursor.getInt(i_pinned) != 0;
                r_record = new Record(id, label, active, updated_at, pinned);
            }
            return r_record;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList findList(long start, long end, String key, int limit) {
        String query = CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> cache = SqlStatement.cache;
        // Four placeholders are bound: key goes to position 1, then start, end and limit. So the
        // bind order differs from the method's parameter order.
        SqlStatement statement = SqlStatement.StatementPool.acquire(4, sql);
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        statement.bindLong(2, start);
        statement.bindLong(3, end);
        statement.bindLong(4, limit);
        this.database.assertNotMainThread();
        Cursor cursor = CommonUtils.rawQueryCursor(this.database, statement);
        try {
            int i_id = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int i_label = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int i_active = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int i_updated_at = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int i_pinned = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            // The list is presized to the cursor's row count and keeps the cursor's row order. It
            // is empty, not null, when no row matches.
            ArrayList<Record> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(i_id);
                String label = cursor.isNull(i_label) ? null : cursor.getString(i_label);
                boolean active = cursor.getInt(i_active) != 0;
                long updated_at = cursor.getLong(i_updated_at);
                boolean pinned = cursor.getInt(i_pinned) != 0;
                Record item = new Record(id, label, active, updated_at, pinned);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final int countBetween(String startMillis, long endMillis, long activeFlag) {
        String query = CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> cache = SqlStatement.cache;
        // The string start bound is at position 1, endMillis at 2 and activeFlag at 3.
        SqlStatement statement = SqlStatement.StatementPool.acquire(3, sql);
        if (startMillis == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, startMillis);
        }
        statement.bindLong(2, endMillis);
        statement.bindLong(3, activeFlag);
        this.database.assertNotMainThread();
        Cursor cursor = CommonUtils.rawQueryCursor(this.database, statement);
        try {
            Integer count = null;
            // The count comes from column 0 of the first row. When the query returns no row, count
            // stays null and the method returns 0.
            if (cursor.moveToFirst()) {
                count = Integer.valueOf(cursor.getInt(0));
            }
            return count == null ? 0 : count.intValue();
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
