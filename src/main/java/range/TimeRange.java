package range;

// The heart-rate reading filter UpdateHrDataContinuation2 falls back to when the chosen mode has no readings:
// DEFAULT = every mode (types.Mode.ALL).
public enum TimeRange {
    DEFAULT(types.Mode.ALL.code);

    public final int value;

    TimeRange(int value) {
        this.value = value;
    }
}
