package app.reflection;

// Name of the decompiled code for kotlin.jvm.internal.Reflection (only touched by the property tables); see app.coroutine.KotlinAliases.
public final class ReflectCache {
    public static final ReflectCache instance = new ReflectCache();
    public static final ReflectCache INSTANCE = instance;

    private ReflectCache() {
    }
}
