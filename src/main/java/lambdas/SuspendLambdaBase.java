package lambdas;

// Name of the decompiled code for kotlin.coroutines.jvm.internal.SuspendLambda (as coroutine.SuspendLambdaBase); see app.coroutine.KotlinAliases.
public abstract class SuspendLambdaBase extends app.coroutine.KotlinAliases.AliasLambda {
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public continuation.ContinuationHandle<?> create(Object value, continuation.ContinuationHandle<?> completion) {
        throw new UnsupportedOperationException();
    }
}
