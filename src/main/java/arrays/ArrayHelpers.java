package arrays;

// Name of the decompiled code for kotlin.collections.ArraysKt (getIndices); see app.coroutine.KotlinAliases.
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static ranges.IndexRange indices(Object[] array) {
        return new ranges.IndexRange(0, array.length - 1);
    }
}
