package FunctionIds;

// The heart-info article groups (each has its own name/description/icon/id arrays) and the notification slot they fill.
public enum NotifyStatus {
    PRIMARY(0),
    SECONDARY(1),
    TERTIARY(2),
    UNKNOWN(-1);

    public final int code;

    NotifyStatus(int code) {
        this.code = code;
    }
}
