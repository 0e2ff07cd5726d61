/*
 * Range helpers: one draws a random int from a closed range, the other throws the index-overflow
 * error.
 */
package collections;

// Name of the decompiled code for kotlin.ranges.RangesKt.random / CollectionsKt.throwIndexOverflow; see app.coroutine.KotlinAliases.
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int randomIn(random.RandomSource source, ranges.IndexRange range) {
        if (range.isEmpty()) {
            throw new java.util.NoSuchElementException("Cannot get random in empty range: " + range.first + ".." + range.last);
        }
        // The upper bound of nextInt is exclusive, hence last + 1. For example, 3..5 becomes
        // nextInt(3, 6), so 5 can be drawn.
        return source.random.nextInt(range.first, range.last + 1);
    }

    public static void failIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
