package app.data;

import androidx.room.RoomDatabase;

import app.db.SqlStatement;

/** Pages of the blood-sugar readings of one condition (columns in the sugar Record order), as RecordAllQuery. */
public final class BloodSugarCharManager extends RecordAllQuery {
    public BloodSugarCharManager(SqlStatement statement, RoomDatabase database, String... tables) {
        super(statement, database, tables);
    }
}
