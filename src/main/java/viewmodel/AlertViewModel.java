package viewmodel;

import androidx.lifecycle.m6c3v_2;

// The alert screen (reminders): whether its reminders are turned off for the app (no notification access)
public final class AlertViewModel extends base.ActivityLauncher {
    public final m6c3v_2<Boolean> disabled = new m6c3v_2<>(Boolean.FALSE);
}
