package types;

/** The heart-rate reading filter: ALL takes the readings of every measuring mode. */
public enum Mode {
    ALL(-1);

    public final int code;

    Mode(int code) {
        this.code = code;
    }
}
