package coroutine.dispatch;

// Name of the decompiled code for kotlinx.coroutines.Dispatchers.getIO(); see app.coroutine.KotlinAliases.
public final class Dispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
