package app.lock;

import app.security.LockSettings;

// Holds the app lock's settings; none are set until a lock is configured, so no password opens it.
public final class LockManager {
    private static final LockManager INSTANCE = new LockManager();
    public LockSettings settings;

    public static final class Holder {
        public static LockManager getInstance() {
            return INSTANCE;
        }
    }
}
