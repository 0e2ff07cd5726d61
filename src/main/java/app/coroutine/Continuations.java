package app.coroutine;

// Name of the decompiled code for kotlin.coroutines.Continuation; see app.coroutine.KotlinAliases.
public final class Continuations {
    private Continuations() {
    }

    public interface Continuation2<T> extends kotlin.coroutines.Continuation<T> {
    }
}
