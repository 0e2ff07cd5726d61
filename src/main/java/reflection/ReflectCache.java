package reflection;

// Name of the decompiled code for kotlin.jvm.internal.Reflection.factory (callers only null-check it); see app.coroutine.KotlinAliases.
public final class ReflectCache {
    public static final ReflectCache provider = new ReflectCache();
    public static final ReflectCache instance = provider;

    private ReflectCache() {
    }
}
