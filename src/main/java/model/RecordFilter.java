package model;

/** The blood-sugar condition filter under the name the history view models use (as DefaultIdHolder: every constant means all conditions). */
public enum RecordFilter {
    ALL,
    DEFAULT;

    public final long id = DefaultIdHolder.ALL.id;
}
