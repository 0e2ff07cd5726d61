package UvmENuK;

// Name of the decompiled code for kotlin.jvm.functions.Function0 (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public interface KdKdW_2 extends kotlin.jvm.functions.Function0<Object> {
}
