package functions;

// Name of the decompiled code for kotlin.jvm.functions.Function3; see app.coroutine.KotlinAliases.
public interface SuspendFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
