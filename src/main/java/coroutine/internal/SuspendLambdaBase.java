/*
 * Passes arity and completion up to AliasLambda. Its create overload, typed with
 * coroutine.continuation.Continuation2, throws UnsupportedOperationException unless a subclass
 * overrides it.
 */
package coroutine.internal;

// Name of the decompiled code for kotlin.coroutines.jvm.internal.SuspendLambda; see app.coroutine.KotlinAliases.
public abstract class SuspendLambdaBase extends app.coroutine.KotlinAliases.AliasLambda {
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public coroutine.continuation.Continuation2<?> create(Object value, coroutine.continuation.Continuation2<?> completion) {
        throw new UnsupportedOperationException();
    }
}
