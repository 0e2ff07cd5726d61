/*
 * Maps every row of a held SqlStatement to a ReadingRecord each time call() runs, reading columns
 * by position. The statement outlives single calls so the same query can be rerun. It goes back to
 * the pool only when the object is finalized.
 */
package app.data;

import android.database.Cursor;

import app.cache.model.ReadingRecord;
import app.db.SqlStatement;
import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Re-runs the observed query of all heart-rate readings (columns in the ReadingRecord order); ObserveListCallable runs its per-mode query the same way. */
public class ObserveCallable implements Callable<List<ReadingRecord>> {
    public final RecordDao4 source;
    public final SqlStatement query;

    public ObserveCallable(RecordDao4 dao, SqlStatement statement) {
        this.source = dao;
        this.query = statement;
    }

    @Override
    public final List<ReadingRecord> call() throws Exception {
        // Each call opens a new cursor on the same statement.
        Cursor c = CommonUtils.rawQueryCursor(this.source.database, this.query);
        try {
            List<ReadingRecord> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // Indexes 0 to 7 must match the ReadingRecord constructor order: longs at 0, 6 and
                // 7, ints at 1 to 5.
                result.add(new ReadingRecord(c.getLong(0), c.getInt(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getInt(5), c.getLong(6), c.getLong(7)));
            }
            return result;
        } finally {
            // Only the cursor is closed, so the statement stays usable for the next call.
            c.close();
        }
    }

    @Override
    protected final void finalize() {
        // Returns the statement to the pool when the garbage collector finalizes this object,
        // which may happen late or never.
        this.query.release();
    }
}
