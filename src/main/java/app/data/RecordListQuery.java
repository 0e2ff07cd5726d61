/*
 * Runs a prepared statement against the record table's database and maps each row to a SampleState
 * built from one long, one int and three floats. Column indices are resolved by name once before
 * the loop, so the query's column order does not matter, only its names. The cursor is closed at
 * the end of each call, and the statement is released only when the object is finalized.
 */
package app.data;

import android.database.Cursor;

import app.cache.model.SampleState;
import app.db.core.SqlStatement;
import app.db.cursor.CursorHelper;
import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordListQuery implements Callable {
    public final RecordTable source;
    public final SqlStatement query;

    public RecordListQuery(RecordTable recordTable, SqlStatement sqlStatement) {
        this.source = recordTable;
        this.query = sqlStatement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor c = CommonUtils.rawQueryCursor(this.source.database, this.query);
        try {
            // Looking up all five indices once, outside the loop, means each row costs only the
            // five getter calls.
            int idxA = CursorHelper.getColumnIndex(c, CommonUtils.decode(""));
            int idxB = CursorHelper.getColumnIndex(c, CommonUtils.decode(""));
            int idxC = CursorHelper.getColumnIndex(c, CommonUtils.decode(""));
            int idxD = CursorHelper.getColumnIndex(c, CommonUtils.decode(""));
            int idxE = CursorHelper.getColumnIndex(c, CommonUtils.decode(""));
            // An empty result gives an empty list rather than null.
            List<SampleState> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                long p1 = c.getLong(idxA);
                int p2 = c.getInt(idxB);
                float p3 = c.getFloat(idxC);
                float p4 = c.getFloat(idxD);
                float p5 = c.getFloat(idxE);
                result.add(new SampleState(p1, p2, p3, p4, p5));
            }
            return result;
        } finally {
            // Closing in finally frees the cursor even when a getter or constructor throws partway
            // through the rows.
            c.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
