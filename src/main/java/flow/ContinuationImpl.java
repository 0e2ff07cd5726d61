package flow;

import app.db.util.CommonUtils;

import kotlin.coroutines.Continuation;

// Continuation frame of the suspend function CommonUtils.runWithCleanup: its state label, the result it resumes with
// and the cause it keeps across the suspension.
public final class ContinuationImpl extends app.coroutine.KotlinAliases.AliasContinuationImpl {
    public int label;
    public Object result;
    public Throwable exception;

    public ContinuationImpl(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CommonUtils.runWithCleanup(null, null, null, this);
    }
}
