/*
 * Reads at most one LimitConfig row. It binds the ad unit id into a pooled one-parameter
 * statement, runs it as a raw query on the database and maps the first row's six columns. The
 * cursor and the statement are released on every path.
 */
package dao;

import android.database.Cursor;

import app.db.Database;
import app.db.SqlStatement;
import app.db.dao.ContentStore;
import app.db.util.CommonUtils;

import model.LimitConfig;

/** The ad limits per ad unit (SmartDatabase_Impl.getOxygenRecordDao): one row read by its ad unit id, columns in LimitConfig's order. */
public final class BloodSugarCharManager implements ContentStore {
    public final Database database;

    public BloodSugarCharManager(Database database) {
        this.database = database;
    }

    @Override
    public LimitConfig findByAdUnit(String adUnitId) {
        // One bind slot is reserved, so the SQL text from decodeConstant takes exactly one
        // parameter.
        SqlStatement query = SqlStatement.Companion.acquire(1, CommonUtils.decodeConstant(""));
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (adUnitId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, adUnitId);
        }
        database.assertOpen();
        Cursor cursor = CommonUtils.rawQueryCursor(database, query);
        try {
            // No matching row gives null, not an empty config.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Only column 1 is read as nullable text; the other columns go through getLong and
            // getInt in constructor order.
            return new LimitConfig(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5));
        } finally {
            // Runs on the null return, the normal return and when mapping throws.
            cursor.close();
            query.release();
        }
    }
}
