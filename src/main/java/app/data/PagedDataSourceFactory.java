package app.data;

import androidx.room.RoomDatabase;

import app.db.SqlStatement;

/** Pages of the heart-rate readings of one mode (columns in the ReadingRecord order), as RowsDataSourceFactory. */
public final class PagedDataSourceFactory extends RowsDataSourceFactory {
    public PagedDataSourceFactory(SqlStatement statement, RoomDatabase database, String... tables) {
        super(statement, database, tables);
    }
}
