/*
 * Runs a prepared statement against RecordDao3's database and returns the first column of the
 * first row as an Integer, or null when there is no row or that value is SQL NULL.
 */
package app.data;

import android.database.Cursor;

import app.db.SqlStatement;
import app.db.util.CommonUtils;

import java.util.concurrent.Callable;

public final class ScalarIntQuery implements Callable {
    public final RecordDao3 db;
    public final SqlStatement query;

    public ScalarIntQuery(RecordDao3 recordDao3, SqlStatement sqlStatement) {
        this.db = recordDao3;
        this.query = sqlStatement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor c = CommonUtils.rawQueryCursor(this.db.database, this.query);
        try {
            Integer num = null;
            // Both checks are needed: moveToFirst is false on an empty result, and isNull stops a
            // NULL from reading as 0 through getInt.
            if (c.moveToFirst() && !c.isNull(0)) {
                num = Integer.valueOf(c.getInt(0));
            }
            return num;
        } finally {
            c.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
