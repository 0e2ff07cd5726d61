/*
 * Holds a single DatabaseManager whose database field is the SmartDatabase of DatabaseProvider's
 * instance; the lazy holder builds that instance when the class is initialized and always reports
 * itself initialized.
 */
package app.db.dao;

import com.taldaren.heartratepro.manage.helper.database.SmartDatabase;

import delegates.LazyValue;

/** The ad-limit database for the event upload: the one DatabaseProvider opens. */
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

    /**
     * Read when the single instance is built, so the provider and its database exist before
     * getInstance first returns.
     */
    public final SmartDatabase database = DatabaseProvider.Companion.getInstance().database;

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
