package app.bus;

import org.greenrobot.eventbus.EventBus;

// The app's EventBus under the name BsRecordViewModel's insert uses; it is bus.AppEventBus (the default EventBus).
public final class MessageBus {
    private MessageBus() {
    }

    public static EventBus getInstance() {
        return bus.AppEventBus.getInstance();
    }
}
