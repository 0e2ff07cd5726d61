package app.db.entity;

import java.io.Serializable;

// A blood-pressure measurement under the name BpChartViewModel reads it by (its time); the row is app.cache.model.BloodPressureRecord.
public abstract class BpRecord implements Serializable {
    public long time;
}
