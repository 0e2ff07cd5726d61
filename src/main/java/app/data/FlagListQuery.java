/*
 * Runs a prepared SQL statement against the owning DAO's database and turns every result row into
 * an AlarmEntry, returning them as a list. Columns are read by fixed position 0 to 6, so the
 * statement's select order must match the AlarmEntry constructor order. The cursor is closed at
 * the end of each call, while the statement is released only at finalization.
 */
package app.data;

import android.database.Cursor;

import app.cache.model.AlarmEntry;
import app.db.SqlStatement;
import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FlagListQuery implements Callable {
    public final RowDao source;
    public final SqlStatement query;

    public FlagListQuery(RowDao rowDao, SqlStatement sqlStatement) {
        this.source = rowDao;
        this.query = sqlStatement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor c = CommonUtils.rawQueryCursor(this.source.database, this.query);
        try {
            // An empty result gives an empty list, never null.
            List<AlarmEntry> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                long p1 = c.getLong(0);
                int p2 = c.getInt(1);
                int p3 = c.getInt(2);
                // Columns 3 to 5 hold integers where any nonzero value reads as true, e.g. 2 gives
                // true and 0 gives false.
                boolean p4 = c.getInt(3) != 0;
                boolean p5 = c.getInt(4) != 0;
                boolean p6 = c.getInt(5) != 0;
                int p7 = c.getInt(6);
                result.add(new AlarmEntry(p1, p2, p3, p4, p5, p6, p7));
            }
            return result;
        } finally {
            c.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
