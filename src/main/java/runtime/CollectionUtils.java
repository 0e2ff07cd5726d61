package runtime;

// Name of the decompiled code for kotlin.jvm.internal.Intrinsics.areEqual; see app.coroutine.KotlinAliases.
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean safeEquals(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
