package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache.model.Record;
import app.db.LimitOffsetSource;
import app.db.SqlStatement;

import java.util.ArrayList;
import java.util.List;

/** Pages of the blood-sugar readings of one condition (columns in the sugar Record order). */
public final class BloodSugarCharManager extends LimitOffsetSource<Record> {
    public BloodSugarCharManager(SqlStatement statement, RoomDatabase database, String... tables) {
        super(statement, database, tables);
    }

    @Override
    protected List<Record> convertRows(Cursor cursor) {
        List<Record> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            rows.add(new Record(cursor.getLong(0), cursor.getFloat(1), cursor.getInt(2), cursor.getLong(3), cursor.getLong(4)));
        }
        return rows;
    }
}
