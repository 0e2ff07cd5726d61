package model;

/** The blood-sugar condition filter: ALL (and the DEFAULT selection) take the readings of every condition. */
public enum RecordFilter {
    ALL(-1L),
    DEFAULT(-1L);

    public final long id;

    RecordFilter(long id) {
        this.id = id;
    }
}
