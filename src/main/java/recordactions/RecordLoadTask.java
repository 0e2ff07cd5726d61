/*
 * A one-step coroutine body that sets the water view model's refreshCup LiveData to true. create
 * builds a fresh copy bound to the completion continuation, invoke runs that copy at once, and
 * invokeSuspend does the work without suspending.
 */
package recordactions;

import com.taldaren.heartratepro.manage.view.act.WaterRecordActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import viewmodel.WaterRecordViewModel;

// Once the screen is up, the cup shows the record's capacity
public final class RecordLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WaterRecordActivity activity;

    @SuppressWarnings("unchecked")
    public RecordLoadTask(WaterRecordActivity activity, Continuation<? super RecordLoadTask> completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation<Object>) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried by the resumed result before doing any work.
        ResultKt.throwOnFailure(result);
        WaterRecordViewModel vm = activity.viewModel;
        if (vm != null) {
            // LiveData.setValue may only be called on the main thread, so this body has to run on
            // the main dispatcher.
            vm.refreshCup.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new RecordLoadTask(this.activity, (Continuation<? super RecordLoadTask>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Passes Unit as the result because there is no earlier step to resume from. The returned
        // Unit signals that the body completed without suspending.
        return ((RecordLoadTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
