package app.cache.model;

import java.io.Serializable;

/** A reminder: its time of day, switches and the kind of measurement it reminds of (one row of the alarm table). */
public final class AlarmEntry implements Serializable {
    public long id;
    public int hour;
    public int minute;
    public boolean enabled;
    public boolean vibrate;
    public boolean repeat;
    public int type;

    public AlarmEntry(long id, int hour, int minute, boolean enabled, boolean vibrate, boolean repeat, int type) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.enabled = enabled;
        this.vibrate = vibrate;
        this.repeat = repeat;
        this.type = type;
    }

    // Each set bit of defaultFlags (bit i = the i-th column) replaces the matching value with its default
    public AlarmEntry(int hour, int minute, boolean repeat, int type, int defaultFlags) {
        this(0L,
                (defaultFlags & (1 << 1)) != 0 ? 0 : hour,
                (defaultFlags & (1 << 2)) != 0 ? 0 : minute,
                true,
                true,
                (defaultFlags & (1 << 5)) != 0 ? false : repeat,
                (defaultFlags & (1 << 6)) != 0 ? 0 : type);
    }
}
