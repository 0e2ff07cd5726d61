/*
 * Reads stored BloodPressureRecord rows and aggregate values from a Database, and writes records
 * through three adapters. Each read acquires a SqlStatement, binds its arguments by 1-based
 * position, acquires a connection and opens a cursor. A finally block then closes the cursor and
 * releases the statement. Scalar reads take column 0 of the first row and return 0 when the cursor
 * is empty; single-record reads return null instead. Writes run an adapter inside a transaction
 * that is marked successful only after the adapter returns. getSummary and getHistory hand their
 * statements to longer-lived objects instead of running them.
 */
package app.data;

import android.database.Cursor;

import app.cache.model.BloodPressureRecord;
import app.db.Database;
import androidx.lifecycle.LiveData;
import app.db.SqlStatement;
import androidx.room.util.CursorUtil;
import app.db.util.CommonUtils;

import java.util.ArrayList;

public final class MetricsModelImpl implements MetricsModel {
    /**
     * Every query and every transaction in this class runs against this database, and the three
     * adapters are built on the same instance.
     */
    public final Database database;

    /**
     * Used only by addSample.
     */
    public final BpInsertAdapter insertAdapter;

    /**
     * Used by removeSample for a single record and by setSamples for a list.
     */
    public final BpDeleteAdapter deleteAdapter;

    /**
     * Runs the statement built by UpdateAdapter, which matches the row by id; used only by
     * setLastSample.
     */
    public final UpdateAdapter updateAdapter;

    /**
     * The adapters are created once here and reused by every later write, so no write method
     * builds its own.
     */
    public MetricsModelImpl(Database database) {
        this.database = database;
        this.insertAdapter = new BpInsertAdapter(database);
        this.deleteAdapter = new BpDeleteAdapter(database);
        this.updateAdapter = new UpdateAdapter(database);
    }

    @Override
    public float getMedian() {
        // The first argument to acquire matches the number of bind calls that follow: 0 here
        // because nothing is bound, 1 in getCountBelow, listSince and listTop, and 2 in the range
        // queries.
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        // The connection is acquired before the cursor is opened, which is the same order every
        // read in this class uses.
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            float _result = 0.0F;
            // moveToFirst returns false on an empty result, which leaves the 0.0 default in place;
            // otherwise only the first column of the first row is read.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getFloat(0);
            }
            return _result;
        } finally {
            // This runs on every exit path, including when getFloat throws, so the cursor is
            // closed and the statement released even on failure.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCountBelow(int limit) {
        SqlStatement _statement = SqlStatement.Companion.acquire(1, CommonUtils.decodeConstant(""));
        // Placeholder indexes start at 1, and limit fills the only one.
        _statement.bind(1, limit);
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            int _result = 0;
            if (_cursor.moveToFirst()) {
                // An empty result also returns 0, so callers cannot tell it apart from a count of
                // zero.
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public float rangeAverage(long start, long end) {
        SqlStatement _statement = SqlStatement.Companion.acquire(2, CommonUtils.decodeConstant(""));
        // start fills placeholder 1 and end fills placeholder 2. For rangeAverage(1000, 2000) the
        // statement sees 1000 then 2000, and swapping the arguments swaps the placeholder values.
        _statement.bind(1, start);
        _statement.bind(2, end);
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            float _result = 0.0F;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getFloat(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public float getMin() {
        // Follows the same single-value pattern as getMedian; only the statement text differs.
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            float _result = 0.0F;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getFloat(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public BloodPressureRecord getFirstSample() {
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            BloodPressureRecord _result = null;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(0);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(1);
                final int _tmpSystolic;
                _tmpSystolic = _cursor.getInt(2);
                final int _tmpDiastolic;
                _tmpDiastolic = _cursor.getInt(3);
                final int _tmpPulse;
                _tmpPulse = _cursor.getInt(4);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(5);
                final String _tmpNote;
                // Only the note column is checked for NULL, so note is the one field that can come
                // back null; the other columns are read directly as numbers.
                if (_cursor.isNull(6)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(6);
                }
                // The constructor arguments follow the cursor positions in order: id at 0, then
                // timestamp, systolic, diastolic, pulse and position, and note at 6.
                _result = new BloodPressureRecord(_tmpId,_tmpTimestamp,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpPosition,_tmpNote);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void setLastSample(BloodPressureRecord item) {
        // If execute throws, setTransactionSuccessful is skipped, and the endTransaction call in
        // finally then ends the transaction without the success mark.
        database.acquireConnection();
        database.beginTransaction();
        try {
            updateAdapter.execute(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public float getRange() {
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            float _result = 0.0F;
            // As in the other scalar reads, a missing row leaves the result at 0.0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getFloat(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public BloodPressureRecord getLastSample() {
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            BloodPressureRecord _result = null;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(0);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(1);
                final int _tmpSystolic;
                _tmpSystolic = _cursor.getInt(2);
                final int _tmpDiastolic;
                _tmpDiastolic = _cursor.getInt(3);
                final int _tmpPulse;
                _tmpPulse = _cursor.getInt(4);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(5);
                final String _tmpNote;
                if (_cursor.isNull(6)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(6);
                }
                _result = new BloodPressureRecord(_tmpId,_tmpTimestamp,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpPosition,_tmpNote);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList listSince(long timestamp) {
        // The single placeholder receives the timestamp as a long.
        SqlStatement _statement = SqlStatement.Companion.acquire(1, CommonUtils.decodeConstant(""));
        _statement.bind(1, timestamp);
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            // Column positions are looked up by name once, before the loop, so each row is read by
            // index and the query may return its columns in any order.
            final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final int _columnIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final int _columnIndexOfSystolic = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final int _columnIndexOfDiastolic = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final int _columnIndexOfPulse = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final int _columnIndexOfPosition = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final int _columnIndexOfNote = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            // The list is presized to the cursor's row count. The cursor starts before the first
            // row, so moveToNext visits each row once, and an empty cursor gives an empty list.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BloodPressureRecord _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_columnIndexOfId);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_columnIndexOfTimestamp);
                final int _tmpSystolic;
                _tmpSystolic = _cursor.getInt(_columnIndexOfSystolic);
                final int _tmpDiastolic;
                _tmpDiastolic = _cursor.getInt(_columnIndexOfDiastolic);
                final int _tmpPulse;
                _tmpPulse = _cursor.getInt(_columnIndexOfPulse);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_columnIndexOfPosition);
                final String _tmpNote;
                // note is the only nullable field, so it alone is checked before reading.
                if (_cursor.isNull(_columnIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_columnIndexOfNote);
                }
                _item = new BloodPressureRecord(_tmpId,_tmpTimestamp,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpPosition,_tmpNote);
                // Records are appended in cursor order, so the list keeps the order the query
                // returns.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public float rangeMedian(long from, long to) {
        SqlStatement _statement = SqlStatement.Companion.acquire(2, CommonUtils.decodeConstant(""));
        // from fills placeholder 1 and to fills placeholder 2, the same order used by rangeAverage
        // and rangeTotal.
        _statement.bind(1, from);
        _statement.bind(2, to);
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            float _result = 0.0F;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getFloat(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public float getMax() {
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            float _result = 0.0F;
            // A missing row returns 0.0, the same value an empty result gives the other
            // statistics.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getFloat(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void setSamples(ArrayList items) {
        // The whole list goes to executeAll inside one transaction. If any item throws, the
        // success mark is never set before endTransaction runs.
        database.acquireConnection();
        database.beginTransaction();
        try {
            deleteAdapter.executeAll(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public float getVariance() {
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            float _result = 0.0F;
            // Only the first column of the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getFloat(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public float getMean() {
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            float _result = 0.0F;
            // The result falls back to 0.0 when moveToFirst finds no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getFloat(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getSampleCount() {
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            int _result = 0;
            if (_cursor.moveToFirst()) {
                // The result is read as an int, unlike the float statistics, and is 0 when the
                // cursor is empty.
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void addSample(BloodPressureRecord item) {
        // Each call opens its own transaction, so adding many records through repeated calls
        // commits each one separately.
        database.acquireConnection();
        database.beginTransaction();
        try {
            insertAdapter.execute(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public float getStandardDeviation() {
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            float _result = 0.0F;
            if (_cursor.moveToFirst()) {
                // The value is read as a float from column 0 and defaults to 0.0 on an empty
                // result.
                _result = _cursor.getFloat(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public float getLatestValue() {
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            float _result = 0.0F;
            if (_cursor.moveToFirst()) {
                // Only column 0 of the first row is read, so the query's ordering decides which
                // value counts as latest.
                _result = _cursor.getFloat(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public BloodPressureRecord getNextSample() {
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            BloodPressureRecord _result = null;
            // Uses the same fixed positions 0 to 6 as getFirstSample and getLastSample, and
            // returns null when no row exists.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(0);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(1);
                final int _tmpSystolic;
                _tmpSystolic = _cursor.getInt(2);
                final int _tmpDiastolic;
                _tmpDiastolic = _cursor.getInt(3);
                final int _tmpPulse;
                _tmpPulse = _cursor.getInt(4);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(5);
                final String _tmpNote;
                if (_cursor.isNull(6)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(6);
                }
                _result = new BloodPressureRecord(_tmpId,_tmpTimestamp,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpPosition,_tmpNote);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public float getTotal() {
        SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            float _result = 0.0F;
            if (_cursor.moveToFirst()) {
                // The value is read as a float, so very large sums lose precision when they reach
                // the caller.
                _result = _cursor.getFloat(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public float rangeTotal(long from, long to) {
        SqlStatement _statement = SqlStatement.Companion.acquire(2, CommonUtils.decodeConstant(""));
        // from and to are bound as longs to placeholders 1 and 2, in that order.
        _statement.bind(1, from);
        _statement.bind(2, to);
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            float _result = 0.0F;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getFloat(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList listTop(int limit) {
        SqlStatement _statement = SqlStatement.Companion.acquire(1, CommonUtils.decodeConstant(""));
        // limit is bound as an int to the single placeholder.
        _statement.bind(1, limit);
        database.acquireConnection();
        Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            // Columns are resolved by name exactly as in listSince, and each row is mapped the
            // same way.
            final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final int _columnIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final int _columnIndexOfSystolic = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final int _columnIndexOfDiastolic = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final int _columnIndexOfPulse = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final int _columnIndexOfPosition = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final int _columnIndexOfNote = CursorUtil.getColumnIndex(_cursor, CommonUtils.decodeConstant(""));
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BloodPressureRecord _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_columnIndexOfId);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_columnIndexOfTimestamp);
                final int _tmpSystolic;
                _tmpSystolic = _cursor.getInt(_columnIndexOfSystolic);
                final int _tmpDiastolic;
                _tmpDiastolic = _cursor.getInt(_columnIndexOfDiastolic);
                final int _tmpPulse;
                _tmpPulse = _cursor.getInt(_columnIndexOfPulse);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_columnIndexOfPosition);
                final String _tmpNote;
                if (_cursor.isNull(_columnIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_columnIndexOfNote);
                }
                _item = new BloodPressureRecord(_tmpId,_tmpTimestamp,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpPosition,_tmpNote);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData getSummary() {
        // The statement is not released here; PageListQuery keeps it, together with this model,
        // for every re-run of the query.
        final SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        // Re-runs the query whenever the observed table changes.
        return database.invalidationTracker.createLiveData(new String[] {CommonUtils.decodeConstant("")}, new PageListQuery(this, _statement));
    }

    @Override
    public void removeSample(BloodPressureRecord item) {
        database.acquireConnection();
        database.beginTransaction();
        try {
            // A single record is deleted through the same adapter that setSamples uses for a whole
            // list, inside its own transaction.
            deleteAdapter.execute(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public RecordDataSource getHistory() {
        // The statement is passed to RecordDataSource unreleased, along with the database and a
        // further decoded string, so that object holds it from here on.
        final SqlStatement _statement = SqlStatement.Companion.acquire(0, CommonUtils.decodeConstant(""));
        return new RecordDataSource(_statement, database, CommonUtils.decodeConstant(""));
    }
}
