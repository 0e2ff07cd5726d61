package app.cache.model;

import java.io.Serializable;

/** One blood-pressure measurement (one row of the blood-pressure table, columns in this order). */
public final class BloodPressureRecord extends app.db.entity.BpRecord implements Serializable, CandleRecord {
    public long id;
    public int systolic;
    public int diastolic;
    public int pulse;
    public int level;
    public String note;

    public BloodPressureRecord(long id, long time, int systolic, int diastolic, int pulse, int level, String note) {
        this.id = id;
        this.time = time;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
        this.level = level;
        this.note = note;
    }

    /** The reading as a list row shows it (the tracker's record list): systolic/diastolic, then the pulse. */
    @Override
    public String toString() {
        return systolic + "/" + diastolic + "  " + pulse;
    }

    /** A new record taken now, at the record screen's first wheel entries (20), as the wheels show it: level low. */
    public BloodPressureRecord(long id) {
        this(id, System.currentTimeMillis(), 20, 20, 20, 0, null);
    }
}
