package flow;

// Name of the decompiled code for kotlinx.coroutines.CoroutineScope; see app.coroutine.KotlinAliases.
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
