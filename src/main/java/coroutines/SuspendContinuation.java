package coroutines;

// Name of the decompiled code for kotlin.coroutines.Continuation; see app.coroutine.KotlinAliases.AllContinuations.
public interface SuspendContinuation<T> extends kotlin.coroutines.Continuation<T> {
}
