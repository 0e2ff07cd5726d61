package app.model;

// What BsRecordViewModel.recordEvent tells its screen: a reading at the same time already exists (ask to replace it).
public enum RecordEvent {
    DUPLICATE_FOUND
}
