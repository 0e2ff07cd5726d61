package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache.model.Record;
import app.db.LimitOffsetSource;
import app.db.SqlStatement;

import java.util.ArrayList;
import java.util.List;

/** Pages of all blood-sugar readings (columns in the sugar Record order); BloodSugarCharManager pages one condition's the same way. */
public class RecordAllQuery extends LimitOffsetSource<Record> {
    public RecordAllQuery(SqlStatement statement, RoomDatabase database, String... tables) {
        super(statement, database, tables);
    }

    @Override
    protected List<Record> map(Cursor cursor) {
        List<Record> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            rows.add(new Record(cursor.getLong(0), cursor.getFloat(1), cursor.getInt(2), cursor.getLong(3), cursor.getLong(4)));
        }
        return rows;
    }
}
