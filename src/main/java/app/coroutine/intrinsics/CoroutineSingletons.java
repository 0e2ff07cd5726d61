package app.coroutine.intrinsics;

// Name of the decompiled code for kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED; see app.coroutine.KotlinAliases.
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
