package continuations;

// Name of the decompiled code for kotlin.coroutines.Continuation; see app.coroutine.KotlinAliases.
public interface Continuation2<T> extends kotlin.coroutines.Continuation<T> {
}
