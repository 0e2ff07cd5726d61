package model;

/** The ad limit record (one row of the ad-limit database): its rule (detail) and when the limit was last reached (version). */
public final class Record {
    public final long id;
    public long version;
    public final RecordPart primary;
    public final RecordPart secondary;
    public final RecordDetailPart detail;

    public Record(long id, RecordPart primary, RecordPart secondary, RecordDetailPart detail) {
        this.id = id;
        this.primary = primary;
        this.secondary = secondary;
        this.detail = detail;
    }
}
