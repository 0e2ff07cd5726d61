package continuation;

// Name of the decompiled code for kotlin.coroutines.Continuation; see app.coroutine.KotlinAliases.
public interface ContinuationRef<T> extends kotlin.coroutines.Continuation<T> {
}
