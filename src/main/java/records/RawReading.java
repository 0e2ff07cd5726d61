package records;

/** The latest blood-sugar reading shown on the stats tab, as stored: its value in its unit (SugarUnit code) and its meal state. */
public final class RawReading {
    public final float value;
    public final int unit;
    public final long condition;

    public RawReading(float value, int unit, long condition) {
        this.value = value;
        this.unit = unit;
        this.condition = condition;
    }
}
