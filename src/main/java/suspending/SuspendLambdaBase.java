/*
 * Base for suspend lambdas: the constructor passes the arity and completion continuation straight
 * to AliasLambda.
 */
package suspending;

// Name of the decompiled code for kotlin.coroutines.jvm.internal.SuspendLambda; see app.coroutine.KotlinAliases.
public abstract class SuspendLambdaBase extends app.coroutine.KotlinAliases.AliasLambda {
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /**
     * Both create overloads throw UnsupportedOperationException, so calling either on a subclass
     * that does not override it fails.
     */
    public continuation.Continuation2<?> create(Object value, continuation.Continuation2<?> completion) {
        throw new UnsupportedOperationException();
    }

    public continuations.Continuation2<?> create(Object value, continuations.Continuation2<?> completion) {
        throw new UnsupportedOperationException();
    }
}
