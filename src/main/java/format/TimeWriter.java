package format;

/** A data-class toString step: the value, then the label of the next field. */
public final class TimeWriter {
    private TimeWriter() {
    }

    public static void appendLong(StringBuilder builder, long value, String nextLabel) {
        builder.append(value).append(nextLabel);
    }
}
