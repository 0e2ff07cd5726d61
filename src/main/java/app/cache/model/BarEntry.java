package app.cache.model;

import java.io.Serializable;

/** One BMI record as the BMI history lists it: its id, when it was taken and its BMI value. */
public class BarEntry implements Serializable {
    public final long recordId;
    public final long timestamp;
    public final float value;

    public BarEntry(long recordId, long timestamp, float value) {
        this.recordId = recordId;
        this.timestamp = timestamp;
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
