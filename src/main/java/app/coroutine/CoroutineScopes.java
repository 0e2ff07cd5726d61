package app.coroutine;

// Name of the decompiled code for kotlinx.coroutines.CoroutineScope; see app.coroutine.KotlinAliases.
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public interface CoroutineScopeType extends kotlinx.coroutines.CoroutineScope {
    }
}
