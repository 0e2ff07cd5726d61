package app.functions;

// Name of the decompiled code for kotlin.jvm.functions.Function2; see app.coroutine.KotlinAliases.
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
