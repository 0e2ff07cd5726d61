package app.model;

// The blood-sugar condition a new reading starts with (BsRecordViewModel's type preference default): no condition chosen,
// model.DefaultIdHolder's -1 (the first commit holds no value for it).
public enum RecordType {
    DEFAULT;

    public final Long code = model.DefaultIdHolder.DEFAULT.value;
}
