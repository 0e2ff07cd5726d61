package viewmodel;

import androidx.lifecycle.MutableLiveData;

// The alert screen (reminders): whether its reminders are turned off for the app (no notification access)
public final class AlertViewModel extends base.ActivityLauncher {
    public final MutableLiveData<Boolean> disabled = new MutableLiveData<>(Boolean.FALSE);
}
