package app.coroutine;

// Name of the decompiled code for kotlin.coroutines.Continuation; see app.coroutine.KotlinAliases.
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
