package dispatch;

// Name of the decompiled code for kotlinx.coroutines.CoroutineScope; see app.coroutine.KotlinAliases.
public interface WorkScope extends kotlinx.coroutines.CoroutineScope {
}
