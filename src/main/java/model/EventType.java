package model;

/** The ad events the limits count. */
public enum EventType {
    CLICK(0),
    IMPRESSION(1),
    REQUEST(2),
    SHOW(3);

    public final int code;

    EventType(int code) {
        this.code = code;
    }
}
