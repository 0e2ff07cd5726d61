package app.data;

import app.cache.model.SessionSnapshot;
import app.cache.model.ZoneSettings;

/**
 * Where chart.AdManager keeps the ad configuration applied from remote config (the latest SessionSnapshot: the two scene
 * settings and their switches), and where CheckActionStateAction reads the scene settings in force. Kept for the
 * process: a fresh start uses no settings until the remote config has been applied again.
 */
public final class SessionSnapshotDao {
    public static final SessionSnapshotDao INSTANCE = new SessionSnapshotDao();

    private SessionSnapshot latest;

    public synchronized SessionSnapshot getLatest() {
        return latest;
    }

    public synchronized void insert(SessionSnapshot snapshot) {
        latest = snapshot;
    }

    public synchronized void update(SessionSnapshot snapshot) {
        latest = snapshot;
    }

    /** The scene settings in force: the first set while it is switched on, else the second while that one is, else none. */
    public synchronized ZoneSettings getZoneSettings() {
        if (latest == null) {
            return null;
        }
        return latest.active ? latest.startSettings : latest.paused ? latest.endSettings : null;
    }
}
