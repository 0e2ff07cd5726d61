package app.db.dao;

import com.taldaren.heartratepro.manage.helper.database.SmartDatabase;

import delegates.LazyValue;

/**
 * The ad-limit database for the event upload. That database's generated code stays out of this build (its every
 * line is in obfuscated Room names), so there is no database and no events wait for upload.
 */
public final class DatabaseManager {
    public static final Companion Companion = new Companion();
    public static final LazyValue<DatabaseManager> lazyInstance = new LazyValue<DatabaseManager>() {
        private final DatabaseManager value = new DatabaseManager();

        @Override
        public DatabaseManager getValue() {
            return value;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    };

    public final SmartDatabase database = null;

    private DatabaseManager() {
    }

    public static final class Companion {
        private Companion() {
        }

        public DatabaseManager getInstance() {
            return lazyInstance.getValue();
        }
    }
}
