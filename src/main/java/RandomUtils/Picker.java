package RandomUtils;

// Name of the decompiled code for kotlin.collections.CollectionsKt.random(Collection, Random) (thin alias).
public final class Picker {
    private Picker() {
    }

    public static Object random(java.util.Collection collection, kotlin.random.Random random) {
        return kotlin.collections.CollectionsKt.random(collection, random);
    }
}
