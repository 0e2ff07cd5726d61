/*
 * Runs the held reminder query against the DAO's database and turns each row into an AlarmEntry;
 * as a Callable, the same bound statement can be run again each time call is invoked, and it is
 * released only when the loader is collected.
 */
package app.data;

import android.database.Cursor;

import app.cache.model.AlarmEntry;
import app.db.SqlStatement;
import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Re-runs the observed query of the reminders with an id (columns in the AlarmEntry order). */
public final class RecordLoader implements Callable<List<AlarmEntry>> {
    public final RowDao source;
    public final SqlStatement query;

    public RecordLoader(RowDao dao, SqlStatement statement) {
        this.source = dao;
        this.query = statement;
    }

    @Override
    public final List<AlarmEntry> call() throws Exception {
        // The cursor is closed in the finally block even when a row fails to map.
        Cursor c = CommonUtils.rawQueryCursor(this.source.database, this.query);
        try {
            List<AlarmEntry> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // Columns 3 to 5 are stored as integers and read as booleans: any non-zero value
                // is true, so 0 gives false and 1 or 2 gives true.
                result.add(new AlarmEntry(c.getLong(0), c.getInt(1), c.getInt(2), c.getInt(3) != 0, c.getInt(4) != 0, c.getInt(5) != 0, c.getInt(6)));
            }
            return result;
        } finally {
            c.close();
        }
    }

    @Override
    protected final void finalize() {
        // The pooled statement is released only here, because call may run many times on the same
        // bound query and must not find it released.
        this.query.release();
    }
}
