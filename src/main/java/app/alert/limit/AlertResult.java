package app.alert.limit;

// What SchedulePolicy's getAlertReturnData decides: whether an alert may be pushed now, and which one.
public final class AlertResult {
    public final boolean show;
    public final String message;
    public final AlertType type;

    public AlertResult(boolean show, String message, AlertType type) {
        this.show = show;
        this.message = message;
        this.type = type;
    }

    public AlertResult(String message) {
        this(false, message, null);
    }
}
