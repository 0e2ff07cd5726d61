/*
 * Pages through blood-pressure rows: LimitOffsetSource wraps the DAO query with LIMIT and OFFSET
 * and hands each page's cursor to map, which turns every row into a BloodPressureRecord read by
 * column position.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache.model.BloodPressureRecord;
import app.db.LimitOffsetSource;
import app.db.SqlStatement;

import java.util.ArrayList;
import java.util.List;

/** Pages of the blood-pressure records (columns in the BloodPressureRecord order). */
public final class RecordDataSource extends LimitOffsetSource<BloodPressureRecord> {
    public RecordDataSource(SqlStatement statement, RoomDatabase database, String... tables) {
        super(statement, database, tables);
    }

    @Override
    protected List<BloodPressureRecord> map(Cursor cursor) {
        List<BloodPressureRecord> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Columns are read by position, so the query must select them in exactly this order;
            // column 6 is checked for NULL first and then stays null in the record.
            rows.add(new BloodPressureRecord(cursor.getLong(0), cursor.getLong(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5), cursor.isNull(6) ? null : cursor.getString(6)));
        }
        return rows;
    }
}
