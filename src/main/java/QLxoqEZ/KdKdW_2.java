package QLxoqEZ;

// Name of the decompiled code for kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public final class KdKdW_2 {
    public static final Object XcZs5Z6 = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private KdKdW_2() {
    }
}
