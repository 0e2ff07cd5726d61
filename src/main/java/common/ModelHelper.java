package common;

/** Data-class helpers: one hashCode step and the last toString step. */
public final class ModelHelper {
    private ModelHelper() {
    }

    // The next field folded into the hash: (result + the field's hash, 0 for null) * multiplier.
    public static int addHash(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // The last field, then the closing character.
    public static String appendIntAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
