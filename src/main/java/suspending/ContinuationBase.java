package suspending;

// Name of the decompiled code for kotlin.coroutines.jvm.internal.ContinuationImpl; see app.coroutine.KotlinAliases.
public abstract class ContinuationBase extends app.coroutine.KotlinAliases.AliasContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
