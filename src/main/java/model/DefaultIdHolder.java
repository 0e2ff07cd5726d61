package model;

/** The blood-sugar condition filter: every constant means "all conditions" (the callers name it differently). */
public enum DefaultIdHolder {
    Default,
    all,
    ALL,
    DEFAULT;

    public final long id = -1L;
    public final long value = -1L;
}
