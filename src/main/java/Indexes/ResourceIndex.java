package Indexes;

// Name of the decompiled code for kotlin.random.Random.Default (thin alias).
public final class ResourceIndex {
    public static final kotlin.random.Random DEFAULT = kotlin.random.Random.Default;

    private ResourceIndex() {
    }
}
