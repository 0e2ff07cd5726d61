package ranges;

// Name of the decompiled code for kotlin.ranges.IntRange; see app.coroutine.KotlinAliases.
public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }
}
