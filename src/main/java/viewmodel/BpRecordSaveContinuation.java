/*
 * Runs as a coroutine body that saves the view model's selected blood-pressure reading, then posts
 * editable as true. When replace is set, each record in vm.records is removed before the upload.
 * The body has no suspension points. create copies the captured replace flag and view model into a
 * fresh instance bound to the new completion, and invoke runs that instance at once.
 */
package viewmodel;

import app.cache.model.BloodPressureRecord;
import app.di.AppComponents;
import app.viewmodel.BpRecordViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Saves the BP reading after the duplicate prompt: replacing the readings found at its time, or beside them
public final class BpRecordSaveContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean replace;
    public final BpRecordViewModel viewModel;

    @SuppressWarnings("unchecked")
    public BpRecordSaveContinuation(boolean replace, BpRecordViewModel viewModel, Continuation<? super BpRecordSaveContinuation> completion) {
        super(2, (Continuation<Object>) completion);
        this.replace = replace;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before any record is touched.
        ResultKt.throwOnFailure(result);
        BpRecordViewModel vm = this.viewModel;
        AppComponents components = AppComponents.Companion.getInstance();
        // With replace false, the listed records stay and the new reading is stored beside them.
        if (this.replace) {
            for (Object duplicate : vm.records) {
                components.bloodPressure.repo.removeSample((BloodPressureRecord) duplicate);
            }
        }
        components.bloodPressure.upload(vm.selectedRecord);
        // postValue can be called from any thread, so this works whatever dispatcher runs the
        // body.
        vm.editable.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new BpRecordSaveContinuation(this.replace, this.viewModel, (Continuation<? super BpRecordSaveContinuation>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((BpRecordSaveContinuation) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
