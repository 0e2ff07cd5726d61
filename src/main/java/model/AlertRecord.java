package model;

import java.io.Serializable;

// One alert rule: for heart rate (type 0) or exercise (type 1), its condition (AlertCondition value) and limits in bpm
public final class AlertRecord implements Serializable {
    public long id;
    public int type;
    public int kind;
    public int low;
    public int high;
    public boolean enabled;

    public AlertRecord(int type, int kind, int low, int high, boolean enabled) {
        this.id = System.nanoTime();
        this.type = type;
        this.kind = kind;
        this.low = low;
        this.high = high;
        this.enabled = enabled;
    }
}
