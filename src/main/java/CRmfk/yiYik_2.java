package CRmfk;

// Name of the decompiled code for kotlin.coroutines.jvm.internal.SuspendLambda (invokeSuspend named Chmo, create named da) (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public abstract class yiYik_2 extends app.coroutine.KotlinAliases.AliasLambda {
    public yiYik_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract Object Chmo(Object result);

    public abstract EU.XcZs5Z6_2<?> da(Object value, EU.XcZs5Z6_2<?> completion);

    @Override
    public Object invokeSuspend(Object result) {
        return Chmo(result);
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return app.coroutine.KotlinAliases.create(this, "da", value, completion);
    }
}
