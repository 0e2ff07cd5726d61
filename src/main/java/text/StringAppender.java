package text;

/** A data-class toString step: the value, then the label of the next field. */
public final class StringAppender {
    private StringAppender() {
    }

    public static void appendString(StringBuilder builder, String value, String nextLabel) {
        builder.append(value).append(nextLabel);
    }
}
