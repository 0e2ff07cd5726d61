package B0;

// Name of the decompiled code for kotlin.ResultKt.throwOnFailure (eHcEo) (viewmodel.md C.1, thin alias). The decoder that
// shared this class name (da) is not here: its callers point at app.db.util.CommonUtils.decodeConstant (GUIDE decision 3).
public final class KdKdW_2 {
    private KdKdW_2() {
    }

    public static void eHcEo(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
