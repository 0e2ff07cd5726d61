package app.coroutine.scope;

// Name of the decompiled code for kotlinx.coroutines.Dispatchers.getIO(); see app.coroutine.KotlinAliases.
public final class Dispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
