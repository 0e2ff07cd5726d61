package helpers;

/** A data-class toString step: the value, then the label of the next field. */
public final class BooleanAppender {
    private BooleanAppender() {
    }

    public static void appendBoolean(StringBuilder builder, boolean value, String nextLabel) {
        builder.append(value).append(nextLabel);
    }
}
