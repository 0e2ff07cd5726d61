package types;

// Which part of the app a notification opens (HeartRateNotification's extra for HeartStartActivity): the article
// notification (ALPHA), the alerts of the three groups of windows (BETA, GAMMA, DELTA), the reminders (EPSILON).
public enum ExtraKeys {
    ALPHA(0),
    BETA(1),
    GAMMA(2),
    DELTA(3),
    EPSILON(4);

    public final int key;

    ExtraKeys(int key) {
        this.key = key;
    }
}
