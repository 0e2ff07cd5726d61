package bus;

import org.greenrobot.eventbus.EventBus;

// Name of the decompiled code for the app's EventBus holder: the default org.greenrobot EventBus.
public final class AppEventBus {
    private AppEventBus() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
