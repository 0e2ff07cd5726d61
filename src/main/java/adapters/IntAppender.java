package adapters;

/** A data-class toString step: the value, then the label of the next field. */
public final class IntAppender {
    private IntAppender() {
    }

    public static void appendInt(StringBuilder builder, int value, String nextLabel) {
        builder.append(value).append(nextLabel);
    }
}
