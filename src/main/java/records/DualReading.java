package records;

/** The latest blood-pressure reading shown on the stats tab: systolic, diastolic and its level code. */
public final class DualReading {
    public final int firstValue;
    public final int secondValue;
    public final int level;

    public DualReading(int firstValue, int secondValue, int level) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.level = level;
    }
}
