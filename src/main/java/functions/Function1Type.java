package functions;

// Name of the decompiled code for kotlin.jvm.functions.Function1; see app.coroutine.KotlinAliases.
public interface Function1Type extends kotlin.jvm.functions.Function1<Object, Object> {
}
