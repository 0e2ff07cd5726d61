/*
 * Base for suspend lambdas: it passes the arity and the completion on to the alias lambda class.
 */
package app.suspendlambda;

// Name of the decompiled code for kotlin.coroutines.jvm.internal.SuspendLambda; see app.coroutine.KotlinAliases.
public abstract class SuspendLambdaBase extends app.coroutine.KotlinAliases.AliasLambda {
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /**
     * Any subclass that gets invoked must override create, because this default throws
     * UnsupportedOperationException.
     */
    public app.coroutine.Continuation<?> create(Object value, app.coroutine.Continuation<?> completion) {
        throw new UnsupportedOperationException();
    }
}
