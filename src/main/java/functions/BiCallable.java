package functions;

// Name of the decompiled code for kotlin.jvm.functions.Function2 (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public interface BiCallable extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
