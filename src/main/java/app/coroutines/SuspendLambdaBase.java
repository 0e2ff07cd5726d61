/*
 * A SuspendLambda base typed against two continuation aliases, app.continuations.Continuation2 and
 * app.continuation.Continuation2, built on KotlinAliases.AliasLambda.
 */
package app.coroutines;

// Name of the decompiled code for kotlin.coroutines.jvm.internal.SuspendLambda; see app.coroutine.KotlinAliases.
public abstract class SuspendLambdaBase extends app.coroutine.KotlinAliases.AliasLambda {
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /**
     * Stubs for subclasses to override. The reflective create lookup skips methods of abstract
     * classes, so a subclass must declare its own.
     */
    public app.continuations.Continuation2<?> create(Object value, app.continuations.Continuation2<?> completion) {
        throw new UnsupportedOperationException();
    }

    public app.continuation.Continuation2<?> create(Object value, app.continuation.Continuation2<?> completion) {
        throw new UnsupportedOperationException();
    }
}
