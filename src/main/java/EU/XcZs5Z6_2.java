package EU;

// Name of the decompiled code for kotlin.coroutines.Continuation (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public interface XcZs5Z6_2<T> extends kotlin.coroutines.Continuation<T> {
}
