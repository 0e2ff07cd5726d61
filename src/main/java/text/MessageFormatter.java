package text;

// Kotlin's string template as compiled: appends the text and the value to the builder and returns the result.
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String format(String text, StringBuilder builder, Object value) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }
}
