package ho1;

// Name of the decompiled code for kotlinx.coroutines.flow.FlowKt (QG = collectLatest) (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public final class WMzi_2 {
    private WMzi_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object QG(Object flow, Object action, Object completion) {
        return kotlinx.coroutines.flow.FlowKt.collectLatest((kotlinx.coroutines.flow.Flow<Object>) flow,
                app.coroutine.KotlinAliases.block(action), (kotlin.coroutines.Continuation<kotlin.Unit>) completion);
    }
}
