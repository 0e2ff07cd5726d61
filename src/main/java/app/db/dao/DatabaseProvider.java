package app.db.dao;

import androidx.room.Room;

import app.core.AppContext;

import com.taldaren.heartratepro.manage.helper.database.SmartDatabase;

import model.Record;

/**
 * The ad-limit database for the ad gating (made by Room from its generated SmartDatabase_Impl). Its file name is not in
 * the sources: it is named after its class. Its SQL is hidden, so the first query fails at its first CREATE TABLE.
 */
public final class DatabaseProvider {
    public static final Companion Companion = new Companion();
    private static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public final SmartDatabase database = Room.databaseBuilder(AppContext.getContext(), SmartDatabase.class, "SmartDatabase").build();

    private DatabaseProvider() {
    }

    public static final class Companion {
        private Companion() {
        }

        public DatabaseProvider getInstance() {
            return INSTANCE;
        }
    }

    public Record getLimitRecord() {
        return database.recordDao().getRecord();
    }
}
