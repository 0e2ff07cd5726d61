package records;

/** The latest blood-sugar reading shown on the stats tab, as stored (mmol/L). */
public final class RawReading {
    public final float value;
    public final int condition;

    public RawReading(float value, int condition) {
        this.value = value;
        this.condition = condition;
    }
}
