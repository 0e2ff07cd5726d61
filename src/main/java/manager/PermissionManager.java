package manager;

import permissions.SpecialAccessChecks;

/**
 * The special-access states the app works with after a permission answer (CallbackAdapter calls refresh()): whether
 * notifications may be posted and exact alarms set, read again from the system.
 */
public final class PermissionManager {
    public static final Companion Companion = new Companion();
    private static final PermissionManager INSTANCE = new PermissionManager();

    public boolean notificationsEnabled;
    public boolean exactAlarmsAllowed;

    public static final class Companion {
        public PermissionManager getInstance() {
            return INSTANCE;
        }
    }

    public void refresh() {
        notificationsEnabled = SpecialAccessChecks.areNotificationsEnabled();
        exactAlarmsAllowed = SpecialAccessChecks.canScheduleExactAlarms2();
    }
}
