package logs;

/** One logged ad event of the ad-limit database (its event table): kind, text, level, time and details. */
public final class LogEntry {
    public final long id;
    public final String tag;
    public final String message;
    public final int level;
    public final long timestamp;
    public final String details;

    public LogEntry(long id, String tag, String message, int level, long timestamp, String details) {
        this.id = id;
        this.tag = tag;
        this.message = message;
        this.level = level;
        this.timestamp = timestamp;
        this.details = details;
    }
}
