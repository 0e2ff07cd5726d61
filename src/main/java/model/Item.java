package model;

/** One ad unit of the app's ad configuration: its network unit id, a name, the kind of ad, its slot and its limit mode. */
public class Item {
    public final String adUnitId;
    public final String name;
    public final int type;
    public final String slot;
    public final int limitMode;

    public Item(String adUnitId, String name, int type, String slot, int limitMode) {
        this.adUnitId = adUnitId;
        this.name = name;
        this.type = type;
        this.slot = slot;
        this.limitMode = limitMode;
    }

    public String getUnitId() {
        return adUnitId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Item(" + name + ", " + adUnitId + ")";
    }
}
