package model;

import java.io.Serializable;

// One drink of water: the cup's capacity in ml and when it was drunk
public final class WaterRecord implements Serializable {
    public int capacity;
    public long time;

    public WaterRecord(int capacity) {
        this.capacity = capacity;
        this.time = System.currentTimeMillis();
    }
}
