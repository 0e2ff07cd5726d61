package app.cache.model;

/**
 * The BMI record built from Kotlin's default-arguments constructor: bit 0 of mask leaves the id, bit 1 the value and
 * bit 2 the time at their default 0 (the BMI list's "more" filler passes them all as defaults).
 */
public class BmiRecord extends BarEntry {
    public BmiRecord(int recordId, int value, long timestamp, int mask) {
        super((mask & 1) != 0 ? 0L : recordId, (mask & 4) != 0 ? 0L : timestamp, (mask & 2) != 0 ? 0.0f : value);
    }
}
