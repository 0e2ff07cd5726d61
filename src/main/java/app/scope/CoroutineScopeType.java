package app.scope;

// Name of the decompiled code for kotlinx.coroutines.CoroutineScope; see app.coroutine.KotlinAliases.AllScopes.
public interface CoroutineScopeType extends kotlinx.coroutines.CoroutineScope {
}
