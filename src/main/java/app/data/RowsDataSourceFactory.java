package app.data;

import androidx.room.RoomDatabase;

import app.db.SqlStatement;

/** Pages of all heart-rate readings, mapped by the first commit's RecordListMapper; PagedDataSourceFactory pages one mode's the same way. */
public class RowsDataSourceFactory extends RecordListMapper {
    public RowsDataSourceFactory(SqlStatement statement, RoomDatabase database, String... tables) {
        super(statement, database, tables);
    }
}
