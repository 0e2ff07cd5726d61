package app.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

/**
 * The Room database base the DAOs of both databases are written against: a RoomDatabase that also carries the
 * names the DAOs use for the tracker and for the guard run before each statement.
 */
public abstract class Database extends RoomDatabase {
    /** The tracker that re-runs observed queries; the DAOs read it as a field. */
    public final InvalidationTracker invalidationTracker = getInvalidationTracker();

    public void assertOpen() {
        assertNotSuspendingTransaction();
    }

    public void ensureOpen() {
        assertNotSuspendingTransaction();
    }

    public void checkAccess() {
        assertNotSuspendingTransaction();
    }

    public void acquireConnection() {
        assertNotSuspendingTransaction();
    }
}
