package app.constants;

// The measurement kinds the tracker loads by: HEART_RATE takes the heart-rate readings of every measuring mode.
public enum Metric {
    HEART_RATE(types.Mode.ALL.code);

    public final int id;

    Metric(int id) {
        this.id = id;
    }
}
