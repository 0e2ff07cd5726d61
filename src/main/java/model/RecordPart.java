package model;

/** A part of the ad limit record: the key of the rule it belongs to. */
public final class RecordPart {
    public final int key;

    public RecordPart(int key) {
        this.key = key;
    }
}
