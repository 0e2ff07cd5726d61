package CRmfk;

// Name of the decompiled code for kotlin.coroutines.jvm.internal.ContinuationImpl (invokeSuspend named Chmo) (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public abstract class w1R_2 extends app.coroutine.KotlinAliases.AliasContinuationImpl {
    public w1R_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object Chmo(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return Chmo(result);
    }
}
