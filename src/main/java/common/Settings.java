package common;

import permissions.SpecialAccessChecks;

// Whether the reminders can reach the user at all (they are delivered as notifications)
public final class Settings {
    private Settings() {
    }

    public static boolean isEnabled() {
        return SpecialAccessChecks.areNotificationsEnabled();
    }
}
