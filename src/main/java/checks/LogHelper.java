package checks;

/** Null-safe equality, as data-class equals compares its fields. */
public final class LogHelper {
    private LogHelper() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
