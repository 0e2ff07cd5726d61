package model;

/** One ad unit of the app's ad configuration: its network unit id, a name, the kind of ad, its slot and its limit mode. */
public class Item {
    public final String adUnitId;
    public final String name;
    public final int type;
    public final String slot;
    public final int limitMode;
    // the columns of its row in the ad-limit database (ItemDaoImpl)
    public long id;
    public int kind;
    public String summary;
    public String tag;
    public String extra;
    public int rank;
    public int weight;
    public int score;
    public int level;

    public Item(String adUnitId, String name, int type, String slot, int limitMode) {
        this.adUnitId = adUnitId;
        this.name = name;
        this.type = type;
        this.slot = slot;
        this.limitMode = limitMode;
    }

    public Item(long id, String name, int kind, String summary, String tag, String extra, int rank, int weight, int score, int level) {
        this(null, name, kind, null, 0);
        this.id = id;
        this.kind = kind;
        this.summary = summary;
        this.tag = tag;
        this.extra = extra;
        this.rank = rank;
        this.weight = weight;
        this.score = score;
        this.level = level;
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
