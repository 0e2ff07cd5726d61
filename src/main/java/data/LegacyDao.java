package data;

import androidx.room.RoomDatabase;

/** The settings-table DAO; it has no queries in the sources. */
public final class LegacyDao implements LegacyDaoBase {
    public final RoomDatabase database;

    public LegacyDao(RoomDatabase database) {
        this.database = database;
    }
}
