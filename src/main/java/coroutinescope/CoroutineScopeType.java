package coroutinescope;

// Name of the decompiled code for kotlinx.coroutines.CoroutineScope (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public interface CoroutineScopeType extends kotlinx.coroutines.CoroutineScope {
}
