package textutil;

// Kotlin string-template helper: a StringBuilder started with the given text.
public final class IndexMapping {
    private IndexMapping() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
