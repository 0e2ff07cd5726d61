package continuation;

// Name of the decompiled code for kotlin.coroutines.Continuation (as continuation.Continuation2); see app.coroutine.KotlinAliases.
public interface ContinuationHandle<T> extends kotlin.coroutines.Continuation<T> {
}
