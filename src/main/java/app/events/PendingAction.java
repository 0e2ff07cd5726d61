package app.events;

// A deferred action that TaskRunner (case 0) performs on its thread.
public interface PendingAction {
    void perform();
}
