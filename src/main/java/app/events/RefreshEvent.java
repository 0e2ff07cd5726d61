package app.events;

// Sticky EventBus event: records changed, the screens showing them reload (value: how many kinds changed).
public final class RefreshEvent {
    public final int value;

    public RefreshEvent(int value) {
        this.value = value;
    }
}
