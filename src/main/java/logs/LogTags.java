package logs;

/** The row of the ad-limit database's single-row table behind RecordStore; nothing in the app reads its columns. */
public final class LogTags {
}
