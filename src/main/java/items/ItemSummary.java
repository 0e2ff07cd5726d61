package items;

/** One row of the ad-limit database's two-column table: an id and a name. */
public final class ItemSummary {
    public final long id;
    public final String name;

    public ItemSummary(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
