package launch;

// Where a heart-rate measurement was started from (put in the measuring screen's intent).
public enum MeasureSource {
    AUTO_MEASURE(0),
    HEALTH_TRACKER(1),
    MEASURE(2);

    public final int value;

    MeasureSource(int value) {
        this.value = value;
    }
}
