package markers;

// Name of the decompiled code for kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED; see app.coroutine.KotlinAliases.
public final class SuspendState {
    public static final Object SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
