package app.cache.model;

import java.io.Serializable;

/** A tag that can be put on a blood-pressure note (one row of the tag table). */
public final class Page implements Serializable {
    public long id;
    public String title;
    public int rank;
    public boolean active;
    public int sortOrder;

    public Page(long id, String title, int rank, boolean active, int sortOrder) {
        this.id = id;
        this.title = title;
        this.rank = rank;
        this.active = active;
        this.sortOrder = sortOrder;
    }

    public String getName() {
        return title;
    }
}
