package app.events;

import FunctionIds.RateCategory;

/** Posted on the event bus when the records of one kind changed, so the screens showing them reload. */
public final class MessageEvent {
    public final RateCategory category;
    public final int value;
    // The same kind and "offer the reminder" flag (value != 0) under the names the subscribing screens read.
    public final RateCategory action;
    public final RateCategory type;
    public final boolean promptEnabled;
    public final boolean showPrompt;
    public final boolean requestInput;
    public final boolean requested;
    public final boolean active;

    public MessageEvent(RateCategory category, int value) {
        this.category = category;
        this.value = value;
        this.action = category;
        this.type = category;
        this.promptEnabled = value != 0;
        this.showPrompt = promptEnabled;
        this.requestInput = promptEnabled;
        this.requested = promptEnabled;
        this.active = promptEnabled;
    }
}
