/*
 * Suspend-lambda base that passes its arity and completion continuation up to AliasLambda
 * unchanged.
 */
package suspension;

// Name of the decompiled code for kotlin.coroutines.jvm.internal.SuspendLambda; see app.coroutine.KotlinAliases.
public abstract class SuspendBlock extends app.coroutine.KotlinAliases.AliasLambda {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /**
     * Throws UnsupportedOperationException unless a subclass overrides it, so nothing is created
     * here.
     */
    public continuation.ContinuationRef<?> create(Object value, continuation.ContinuationRef<?> completion) {
        throw new UnsupportedOperationException();
    }
}
