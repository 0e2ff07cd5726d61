package dispatching;

// Name of the decompiled code for kotlinx.coroutines.Dispatchers.getIO(); see app.coroutine.KotlinAliases.
public final class CoroutineDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
