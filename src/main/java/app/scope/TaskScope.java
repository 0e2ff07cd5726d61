package app.scope;

// Name of the decompiled code for kotlinx.coroutines.CoroutineScope; see app.coroutine.KotlinAliases.AllScopes.
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
