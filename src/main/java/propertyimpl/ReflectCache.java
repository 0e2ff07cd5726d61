package propertyimpl;

// Name of the decompiled referrer code for kotlin.jvm.internal.Reflection (only touched, never asked).
public final class ReflectCache {
    public static final ReflectCache INSTANCE = new ReflectCache();

    private ReflectCache() {
    }
}
