package app.db.dao;

import com.taldaren.heartratepro.manage.helper.database.SmartDatabase;

import model.EventType;
import model.Item;
import model.Record;

/**
 * The ad-limit database for the ad gating. That database's generated code stays out of this build (its every
 * line is in obfuscated Room names), so there is no database: no limit record, no events counted.
 */
public final class DatabaseProvider {
    public static final Companion Companion = new Companion();
    private static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public final SmartDatabase database = null;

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
        return database == null ? null : database.recordDao().getRecord();
    }

    public int countEvents(Item item, EventType type) {
        return 0;
    }
}
