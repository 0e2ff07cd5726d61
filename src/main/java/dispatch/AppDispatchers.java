package dispatch;

// Name of the decompiled code for the kotlinx dispatcher background work runs on (Dispatchers.IO).
public final class AppDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher BACKGROUND = kotlinx.coroutines.Dispatchers.getIO();

    private AppDispatchers() {
    }
}
