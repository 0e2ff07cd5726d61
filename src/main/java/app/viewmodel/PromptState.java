package app.viewmodel;

import permissions.SpecialAccessChecks;

// Whether the tracker screens show the reminder-permission rationale after a reminder was saved: while the app can
// neither schedule exact alarms nor post notifications, the reminder would not reach the user.
public final class PromptState {

    public static boolean shouldPrompt() {
        return !SpecialAccessChecks.canScheduleExactAlarms2() || !SpecialAccessChecks.areNotificationsEnabled();
    }
}
