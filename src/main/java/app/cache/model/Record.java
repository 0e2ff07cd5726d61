package app.cache.model;

import java.io.Serializable;

/**
 * A row of one of two tables that share this name: an ad shown per scene (label, active, updatedAt, pinned) or a
 * blood-sugar reading (sugar, type, group, timestamp). Each constructor fills the columns of its table.
 */
public final class Record extends WeeklyRecord implements Serializable, HeartRateRecord, RecordSummary, records.BloodSugarRecord {
    public long id;
    public String label;
    public boolean active;
    public long updatedAt;
    public boolean pinned;
    public float sugar;
    public int type;
    public long group;
    public long timestamp;

    public Record(long id, String label, boolean active, long updatedAt, boolean pinned) {
        super(id);
        this.id = id;
        this.label = label;
        this.active = active;
        this.updatedAt = updatedAt;
        this.pinned = pinned;
    }

    public Record(long id, float sugar, int type, long group, long timestamp) {
        super(id);
        this.id = id;
        this.sugar = sugar;
        this.type = type;
        this.group = group;
        this.timestamp = timestamp;
    }
}
