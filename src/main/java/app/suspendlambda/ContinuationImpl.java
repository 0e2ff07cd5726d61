package app.suspendlambda;

// Name of the decompiled code for kotlin.coroutines.jvm.internal.ContinuationImpl; see app.coroutine.KotlinAliases.
public abstract class ContinuationImpl extends app.coroutine.KotlinAliases.AliasContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
