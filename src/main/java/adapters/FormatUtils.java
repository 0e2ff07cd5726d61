package adapters;

/** Text helper of the stats tab: appends a value and the text that follows it. */
public final class FormatUtils {

    public static StringBuilder appendValue(StringBuilder builder, Object value, String next) {
        return builder.append(value).append(next);
    }
}
