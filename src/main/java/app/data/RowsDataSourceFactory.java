package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache.model.ReadingRecord;
import app.db.LimitOffsetSource;
import app.db.SqlStatement;

import java.util.ArrayList;
import java.util.List;

/** Pages of all heart-rate readings (columns in the ReadingRecord order); PagedDataSourceFactory pages one mode's the same way. */
public class RowsDataSourceFactory extends LimitOffsetSource<ReadingRecord> {
    public RowsDataSourceFactory(SqlStatement statement, RoomDatabase database, String... tables) {
        super(statement, database, tables);
    }

    @Override
    protected List<ReadingRecord> convertRows(Cursor cursor) {
        List<ReadingRecord> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            rows.add(new ReadingRecord(cursor.getLong(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5), cursor.getLong(6), cursor.getLong(7)));
        }
        return rows;
    }
}
