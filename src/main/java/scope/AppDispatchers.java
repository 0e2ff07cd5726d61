package scope;

// Name of the decompiled code for kotlinx.coroutines.Dispatchers.getIO() (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public final class AppDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private AppDispatchers() {
    }
}
