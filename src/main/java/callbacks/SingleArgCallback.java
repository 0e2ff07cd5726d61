package callbacks;

// Name of the decompiled code for kotlin.jvm.functions.Function1; see app.coroutine.KotlinAliases.
public interface SingleArgCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
