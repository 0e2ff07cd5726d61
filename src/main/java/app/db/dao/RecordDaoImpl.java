/*
 * Reads, inserts and updates a single Record through a shared Database. getRecord maps at most the
 * first row of its query into a Record built from nested RecordPart and RecordDetailPart values,
 * then sets version separately. insertRecord and updateRecord each wrap one adapter call in a
 * transaction, and all three methods call checkAccess first.
 */
package app.db.dao;

import android.database.Cursor;

import app.db.util.CommonUtils;

import model.Record;
import model.RecordDetailPart;
import model.RecordPart;

import app.db.Database;
import app.db.SqlStatement;

public final class RecordDaoImpl implements RecordDao {
    public final Database database;

    public final RecordInsertAdapter insertAdapter;

    public final RecordUpdateAdapter updateAdapter;

    public RecordDaoImpl(final Database database) {
        this.database = database;
        insertAdapter = new RecordInsertAdapter(database);
        updateAdapter = new RecordUpdateAdapter(database);
    }

    @Override
    public Record getRecord() {
        final String query = CommonUtils.decodeConstant("wKm/pq28isjK07Tlz9bG3cLb3Lvcxs+uyMbY09zN0Mmbgc7Hxqbdwtna0di02NbY1snL2Nq32dTPr8q12t7VztTMmIHB09bY0t/N2Mvi0sXOkoLD29PQ3eHRz8Tm0ujOzM3cyJWPwdTYx9TqxtnP5dXP1dLW6cLWyJaIybDFwNvOyLnC383MmsHW1sjTgau7isje2MXOkoLDtsW94djRpcLhxdOPysvOu93Q0+K6y9DawYutv4zBxNG358Lc3L7R1tTBjqy0ssKBrNC+4c3GscXnwg==");
        final SqlStatement _statement = SqlStatement.Companion.acquire(0, query);

        database.checkAccess();

        final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            Record _result = null;
            // Only the first row is used; an empty result leaves _result null, and null is what
            // the caller receives.
            if (_cursor.moveToFirst()) {
                // Column positions used here: 0 is the primary key, 1 the secondary key, 2 to 4
                // width, height and depth, 5 the time and 6 the version.
                final long _tmpTime = _cursor.getLong(5);
                final RecordPart _tmpPrimary_1;
                final int _tmpPrimary;
                _tmpPrimary = _cursor.getInt(0);
                _tmpPrimary_1 = new RecordPart(_tmpPrimary);
                final RecordDetailPart _tmpDetail_1;
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(2);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(3);
                final int _tmpDepth;
                _tmpDepth = _cursor.getInt(4);
                _tmpDetail_1 = new RecordDetailPart(_tmpWidth, _tmpHeight, _tmpDepth);
                final RecordPart _tmpSecondary_1;
                // Secondary is the only optional part: a NULL in column 1 yields a null secondary,
                // while primary and detail are always constructed.
                if (_cursor.isNull(1)) {
                    _tmpSecondary_1 = null;
                } else {
                    final int _tmpSecondary;
                    _tmpSecondary = _cursor.getInt(1);
                    _tmpSecondary_1 = new RecordPart(_tmpSecondary);
                }
                _result = new Record(_tmpTime, _tmpPrimary_1, _tmpSecondary_1, _tmpDetail_1);
                // Version is not a constructor argument, so it is assigned after construction from
                // column 6.
                final long _tmpVersion;
                _tmpVersion = _cursor.getLong(6);
                _result.version = _tmpVersion;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertRecord(final Record record) {
        database.checkAccess();

        database.beginTransaction();
        try {
            insertAdapter.insertSingle(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateRecord(final Record record) {
        database.checkAccess();

        database.beginTransaction();
        try {
            // If handleSingle throws, the transaction is not marked successful and endTransaction
            // rolls the update back.
            updateAdapter.handleSingle(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
