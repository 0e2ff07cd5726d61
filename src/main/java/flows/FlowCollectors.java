/*
 * Lets callers holding untyped references run collectLatest on a flow.
 */
package flows;

// Name of the decompiled code for kotlinx.coroutines.flow.FlowKt.collectLatest; see app.coroutine.KotlinAliases.
public final class FlowCollectors {
    private FlowCollectors() {
    }

    @SuppressWarnings("unchecked")
    public static Object collectLatest(Object flow, Object action, Object completion) {
        // The flow and completion are cast, and action is wrapped by KotlinAliases.block; an
        // object that is not a Flow throws ClassCastException here.
        return kotlinx.coroutines.flow.FlowKt.collectLatest((kotlinx.coroutines.flow.Flow<Object>) flow,
                app.coroutine.KotlinAliases.block(action), (kotlin.coroutines.Continuation<kotlin.Unit>) completion);
    }
}
