package function;

// Name of the decompiled code for kotlin.jvm.functions.Function0; see app.coroutine.KotlinAliases.
public interface Function0Type extends kotlin.jvm.functions.Function0<Object> {
}
