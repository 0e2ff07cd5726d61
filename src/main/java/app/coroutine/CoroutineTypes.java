package app.coroutine;

// Name of the decompiled code for kotlinx.coroutines.CoroutineScope and Dispatchers; see app.coroutine.KotlinAliases.
public final class CoroutineTypes {
    private CoroutineTypes() {
    }

    public interface CoroutineScopeType extends kotlinx.coroutines.CoroutineScope {
    }

    public static final class DispatcherSet {
        public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();

        private DispatcherSet() {
        }
    }
}
