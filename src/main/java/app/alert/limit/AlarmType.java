package app.alert.limit;

// The kinds of notification the app posts, in HeartRateNotification's order (code = position): the article
// notification, then one per alert window (the 13 AlertType kinds, same order), then the four reminder kinds
// (one per AlarmEntry type). The code travels as ReminderReceiver.EXTRA_TYPE.
public enum AlarmType {
    DEFAULT(0),
    PRIMARY_LOW(1),
    PRIMARY_MEDIUM(2),
    PRIMARY_HIGH(3),
    PRIMARY_MAX(4),
    SECONDARY_LOW(5),
    SECONDARY_MEDIUM(6),
    SECONDARY_HIGH(7),
    SECONDARY_MAX(8),
    TERTIARY_LOW(9),
    TERTIARY_MEDIUM(10),
    TERTIARY_HIGH(11),
    TERTIARY_MAX(12),
    STOP(13),
    DISABLE(14),
    RESET(15),
    CLEAR(16);

    public final int code;

    AlarmType(int code) {
        this.code = code;
    }
}
