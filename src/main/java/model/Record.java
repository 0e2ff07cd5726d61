package model;

/** The ad limit record (one row of the ad-limit database): its rule and when the limit was last reached. */
public final class Record {
    public final long id;
    public long limitedAt;
    public final RecordPart primary;
    public final RecordPart secondary;
    public final RecordDetailPart rule;

    public Record(long id, RecordPart primary, RecordPart secondary, RecordDetailPart rule) {
        this.id = id;
        this.primary = primary;
        this.secondary = secondary;
        this.rule = rule;
    }
}
