package app.coroutine;

// Name of the decompiled code for kotlin.jvm.functions.Function2; see app.coroutine.KotlinAliases.
public final class Functions {
    private Functions() {
    }

    public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    }
}
