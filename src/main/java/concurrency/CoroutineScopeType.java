package concurrency;

// Name of the decompiled code for kotlinx.coroutines.CoroutineScope (as scope.CoroutineScopeType); see app.coroutine.KotlinAliases.
public interface CoroutineScopeType extends kotlinx.coroutines.CoroutineScope {
}
