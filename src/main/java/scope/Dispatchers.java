package scope;

// Name of the decompiled code for kotlinx.coroutines.Dispatchers (its IO dispatcher as a field).
public final class Dispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
