package app.coroutine.scope;

// Name of the decompiled code for kotlinx.coroutines.CoroutineScope; see app.coroutine.KotlinAliases.
public interface CoroutineScopeType extends kotlinx.coroutines.CoroutineScope {
}
