package hashing;

/** A hash that is 0 for null. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int safeHashCode(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
