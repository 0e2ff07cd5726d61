package app.viewmodel;

import app.coroutine.base.SuspendLambdaBase;
import app.coroutine.core.Continuation2;
import app.coroutine.functions.SuspendFunction2;
import app.coroutine.scope.CoroutineScopeType;
import app.coroutine.types.UnitType;
import app.db.util.CommonUtils;
import app.text.TextProvider;

// BloodPressureViewModel.loadTrackerData's text step (LoadTrackerDataContinuation2, run on the IO dispatcher):
// the text of the given provider. The first commit has no class for it; this one only reads getText().
public final class LoadTextContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    public final TextProvider text;

    public LoadTextContinuation(TextProvider text, Continuation2<? super LoadTextContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadTextContinuation) (Object) create((CoroutineScopeType) scope, (Continuation2) completion)).invokeSuspend(UnitType.instance);
    }

    @Override
    public final Continuation2<UnitType> create(Object value, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new LoadTextContinuation(this.text, (Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        return this.text.getText();
    }
}
