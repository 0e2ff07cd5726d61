package app.cache.model;

/** One shown health alert: its kind and when it was shown (one row of the alert-record table). */
public final class PageRecord {
    public final long id;
    public final int index;
    public final long timestamp;

    public PageRecord(long id, int index, long timestamp) {
        this.id = id;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "PageRecord(id=" + id + ", index=" + index + ", timestamp=" + timestamp + ')';
    }
}
