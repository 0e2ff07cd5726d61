package coroutines;

// Name of the decompiled code for kotlin.coroutines.Continuation (viewmodel.md C.1); see app.coroutine.KotlinAliases.AllContinuations.
public interface SuspendContinuation<T> extends kotlin.coroutines.Continuation<T> {
}
