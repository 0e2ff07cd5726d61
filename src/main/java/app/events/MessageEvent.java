package app.events;

import FunctionIds.RateCategory;

/** Posted on the event bus when the records of one kind changed, so the screens showing them reload. */
public final class MessageEvent {
    public final RateCategory category;
    public final int value;

    public MessageEvent(RateCategory category, int value) {
        this.category = category;
        this.value = value;
    }
}
