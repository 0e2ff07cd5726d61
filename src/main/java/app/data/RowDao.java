/*
 * Maps AlarmEntry objects to and from SQLite rows through a Database, implementing AdManager. Each
 * synchronous read acquires a pooled SqlStatement sized to its number of bind parameters, binds
 * the arguments, calls ensureOpen, runs the query through CommonUtils.rawQueryCursor and copies
 * each row into an AlarmEntry. It then closes the cursor and releases the statement in a finally
 * block. The two observe methods instead hand the bound statement to a loader and return LiveData
 * from the database's invalidation tracker. Writes run inside a transaction and delegate to one of
 * three nested adapters, each of which binds an entry's fields into its own SQL.
 */
package app.data;

import android.database.Cursor;

import app.cache.model.AlarmEntry;
import app.db.util.CommonUtils;
import app.db.AdapterBase;
import app.db.Database;
import androidx.lifecycle.LiveData;
import app.db.SqlStatement;
import app.db.sqlite.BindWriter;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.TreeMap;

/*
  Data access for AlarmEntry rows.
 */

public final class RowDao implements AdManager {
    public final Database database;
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;
    public final ReplaceAdapter replaceAdapter;

    /**
     * The same Database is kept for queries and passed to each of the three adapters, so reads and
     * writes go through one connection object.
     */
    public RowDao(Database database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        this.deleteAdapter = new DeleteAdapter(database);
        this.replaceAdapter = new ReplaceAdapter(database);
    }

    /**
     * Reads every returned row by fixed column position 0 to 6, in the order id, hour, minute,
     * enabled, vibrate, repeat, snooze minutes, so the query's select list must keep that order;
     * an empty result gives an empty list.
     */
    @Override
    public ArrayList listAll() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> queryPool = SqlStatement.queryPool;
        // The 0 passed to acquire matches this query's count of bind parameters; the other reads
        // pass 1, 3 or 4 to match the binds that follow them.
        SqlStatement statement = SqlStatement.Companion.acquire(0, sql);
        database.ensureOpen();
        Cursor cursor = CommonUtils.rawQueryCursor(database, statement);
        try {
            // Sized from the cursor's row count, so adding every row never has to grow the list.
            ArrayList array = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                int hour = cursor.getInt(1);
                int minute = cursor.getInt(2);
                // Booleans are stored as integers and any non-zero value reads as true, so both 1
                // and 2 give true and only 0 gives false.
                boolean enabled = cursor.getInt(3) != 0;
                boolean vibrate = cursor.getInt(4) != 0;
                boolean repeat = cursor.getInt(5) != 0;
                int snoozeMinutes = cursor.getInt(6);
                AlarmEntry alarmEntry = new AlarmEntry(id, hour, minute, enabled, vibrate, repeat, snoozeMinutes);
                array.add(alarmEntry);
            }
            ArrayList arrayList = array;
            return arrayList;
        }
        finally {
            // The cursor is closed before the statement goes back to the pool, on both the normal
            // path and the exception path.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns LiveData rather than a list; the statement is passed to FlagListQuery and is not
     * released here, unlike in the synchronous reads.
     */
    @Override
    public LiveData observeAll() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> queryPool = SqlStatement.queryPool;
        SqlStatement statement = SqlStatement.Companion.acquire(0, sql);
        final RowDao rowDao = this;
        // The string array gives the name the invalidation tracker watches; the query object
        // receives the statement acquired above.
        return database.invalidationTracker.createLiveData(new String[]{CommonUtils.decodeConstant("")}, new FlagListQuery(rowDao, statement));
    }

    /**
     * Same pattern as observeAll, but the id is bound to the single parameter after widening from
     * int to long, and RecordLoader receives the bound statement.
     */
    @Override
    public LiveData observeById(int id) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> queryPool = SqlStatement.queryPool;
        SqlStatement statement = SqlStatement.Companion.acquire(1, sql);
        statement.bind(1, (long)id);
        final RowDao rowDao = this;
        return database.invalidationTracker.createLiveData(new String[]{CommonUtils.decodeConstant("")}, new RecordLoader(rowDao, statement));
    }

    /**
     * Unlike listAll, this looks up each column index by name before the loop, so reading does not
     * depend on where each column sits in the result.
     */
    @Override
    public ArrayList listById(int id) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> queryPool = SqlStatement.queryPool;
        SqlStatement statement = SqlStatement.Companion.acquire(1, sql);
        // An id of 5 binds as 5L to parameter 1, the only placeholder, as acquire(1, ...)
        // declares.
        statement.bind(1, (long)id);
        database.ensureOpen();
        Cursor cursor = CommonUtils.rawQueryCursor(database, statement);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int hourIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int minuteIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int enabledIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int vibrateIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int repeatIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int snoozeIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            ArrayList array = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(idIndex);
                int hour = cursor.getInt(hourIndex);
                int minute = cursor.getInt(minuteIndex);
                boolean enabled = cursor.getInt(enabledIndex) != 0;
                boolean vibrate = cursor.getInt(vibrateIndex) != 0;
                boolean repeat = cursor.getInt(repeatIndex) != 0;
                int snoozeMinutes = cursor.getInt(snoozeIndex);
                AlarmEntry alarmEntry = new AlarmEntry(rowId, hour, minute, enabled, vibrate, repeat, snoozeMinutes);
                array.add(alarmEntry);
            }
            ArrayList arrayList = array;
            return arrayList;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Runs the insert inside its own transaction; if execute throws, setTransactionSuccessful is
     * skipped and endTransaction ends the transaction without it being marked successful, so the
     * write is not committed.
     */
    @Override
    public void insert(AlarmEntry alarmEntry) {
        database.ensureOpen();
        database.beginTransaction();
        try {
            insertAdapter.execute(alarmEntry);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insert, using ReplaceAdapter, which binds the entry's id twice.
     */
    @Override
    public void replace(AlarmEntry alarmEntry) {
        database.ensureOpen();
        database.beginTransaction();
        try {
            replaceAdapter.execute(alarmEntry);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insert; DeleteAdapter binds only the entry's id.
     */
    @Override
    public void delete(AlarmEntry alarmEntry) {
        database.ensureOpen();
        database.beginTransaction();
        try {
            deleteAdapter.execute(alarmEntry);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Binds hour, minute, repeat and key to parameters 1 to 4 in that order and returns the
     * integer in the first column of the first row. With no row it returns 0; for example
     * countByKey(7, 30, 1, 42L) binds 7, 30, 1 and 42.
     */
    @Override
    public int countByKey(int hour, int minute, int repeat, long key) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> queryPool = SqlStatement.queryPool;
        SqlStatement statement = SqlStatement.Companion.acquire(4, sql);
        statement.bind(1, (long)hour);
        statement.bind(2, (long)minute);
        statement.bind(3, (long)repeat);
        statement.bind(4, key);
        database.ensureOpen();
        Cursor cursor = CommonUtils.rawQueryCursor(database, statement);
        try {
            int result = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            return result;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Reads a single integer from the first column of the first row, and a cursor with no rows
     * yields 0.
     */
    @Override
    public int count() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> queryPool = SqlStatement.queryPool;
        SqlStatement statement = SqlStatement.Companion.acquire(0, sql);
        database.ensureOpen();
        Cursor cursor = CommonUtils.rawQueryCursor(database, statement);
        try {
            int result = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            return result;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Binds hour, minute and repeat to parameters 1 to 3 and builds an entry from the first row
     * only. Further matching rows are ignored and no match returns null. repeat arrives as an int,
     * while the entry's repeat field is written as 1 or 0.
     */
    @Override
    public AlarmEntry findRow(int hour, int minute, int repeat) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> queryPool = SqlStatement.queryPool;
        SqlStatement statement = SqlStatement.Companion.acquire(3, sql);
        statement.bind(1, (long)hour);
        statement.bind(2, (long)minute);
        statement.bind(3, (long)repeat);
        database.ensureOpen();
        Cursor cursor = CommonUtils.rawQueryCursor(database, statement);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int hourIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int minuteIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int enabledIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int vibrateIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int repeatIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            int snoozeIndex = CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
            AlarmEntry alarmEntry = null;
            if (cursor.moveToFirst()) {
                long rowId = cursor.getLong(idIndex);
                int rowHour = cursor.getInt(hourIndex);
                int rowMinute = cursor.getInt(minuteIndex);
                boolean enabled = cursor.getInt(enabledIndex) != 0;
                boolean vibrate = cursor.getInt(vibrateIndex) != 0;
                boolean rowRepeat = cursor.getInt(repeatIndex) != 0;
                int snoozeMinutes = cursor.getInt(snoozeIndex);
                alarmEntry = new AlarmEntry(rowId, rowHour, rowMinute, enabled, vibrate, rowRepeat, snoozeMinutes);
            }
            AlarmEntry alarmEntry2 = alarmEntry;
            return alarmEntry2;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Binds an entry to slots 1 to 7 of its SQL: id, hour, minute, then enabled, vibrate and
     * repeat as 1 or 0, then type, with every int widened to long.
     */
    public static final class InsertAdapter
    extends AdapterBase<AlarmEntry> {
        public InsertAdapter(Database database) {
            super(database);
        }

        @Override
        public final void bind(BindWriter bindWriter, AlarmEntry alarmEntry) {
            bindWriter.put(1, alarmEntry.id);
            bindWriter.put(2, (long)alarmEntry.hour);
            bindWriter.put(3, (long)alarmEntry.minute);
            bindWriter.put(4, (long)(alarmEntry.enabled ? 1 : 0));
            bindWriter.put(5, (long)(alarmEntry.vibrate ? 1 : 0));
            bindWriter.put(6, (long)(alarmEntry.repeat ? 1 : 0));
            bindWriter.put(7, (long)alarmEntry.type);
        }

        @Override
        public final String sql() {
            return CommonUtils.decodeConstant("trLGpry8ire7j7Oztq6kuKaLtbrAsIHNpd/C3NWuyd3QwY6OwszZwZfM1NvW0+DEn8HX0djd3dTUzpLC1uTW2dC/4MLV0sSfweDRzNrK48bB2sPX2sGXzM3YwtPat+fC3s3KlMnQzc/Yz7fu0dDMlYy3orm5uLSKkNjd1dvK1I6hj5WRlJirmKCNrJCyjamUqZE=");
        }
    }

    /**
     * Binds the same seven slots as InsertAdapter and then the id again at slot 8, so the
     * statement's eighth placeholder receives the same value as the first.
     */
    public static final class ReplaceAdapter
    extends AdapterBase<AlarmEntry> {
        public ReplaceAdapter(Database database) {
            super(database);
        }

        @Override
        public final void bind(BindWriter bindWriter, AlarmEntry alarmEntry) {
            bindWriter.put(1, alarmEntry.id);
            bindWriter.put(2, (long)alarmEntry.hour);
            bindWriter.put(3, (long)alarmEntry.minute);
            bindWriter.put(4, (long)(alarmEntry.enabled ? 1 : 0));
            bindWriter.put(5, (long)(alarmEntry.vibrate ? 1 : 0));
            bindWriter.put(6, (long)(alarmEntry.repeat ? 1 : 0));
            bindWriter.put(7, (long)alarmEntry.type);
            bindWriter.put(8, alarmEntry.id);
        }

        @Override
        public final String sql() {
            return CommonUtils.decodeConstant("wrS3or6tire7j6KwtbS3lcGs2M3ezqXO2NTBiruvvInPytLGgqCVoJfM1NvW0+DEk56Kp5bI1tjP49rH1tWBqIyrmMHU3Nnhxb3cy9zOz4GrhqGP1dfUzt7N1cbA2NTVz8iKpYmujc7HzsTnzr7gzeDGwY2hk6CWyMvUyuHOwt/SyNWBqIyrjLipsra4gcrRzsiJrIGt");
        }
    }

    /**
     * Binds only the entry's id to slot 1; no other field of the entry is read.
     */
    public static final class DeleteAdapter
    extends AdapterBase<AlarmEntry> {
        public DeleteAdapter(Database database) {
            super(database);
        }

        @Override
        public final void bind(BindWriter bindWriter, AlarmEntry alarmEntry) {
            bindWriter.put(1, alarmEntry.id);
        }

        @Override
        public final String sql() {
            return CommonUtils.decodeConstant("");
        }
    }

}
