/*
 * Coroutine body that, once invoked, posts a task to the binding's root view. The task reads the
 * view model's selected record and moves three wheels to the positions of its systolic, pulse and
 * diastolic values. invoke builds a fresh instance through create and runs invokeSuspend straight
 * away, since the body never suspends.
 */
package bprecord;

import app.cache.model.BloodPressureRecord;
import app.viewmodel.BpRecordViewModel;
import databinding.BpRecordBinding;

import com.taldaren.heartratepro.manage.view.act.BpRecordActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Turns the three wheels to the reading's values once the screen has read its intent
public final class LoadBpRecordContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BpRecordActivity activity;

    @SuppressWarnings("unchecked")
    public LoadBpRecordContinuation(BpRecordActivity activity, Continuation<? super LoadBpRecordContinuation> completion) {
        // Arity 2 matches Function2's scope and continuation parameters.
        super(2, (Continuation<Object>) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in as the result is rethrown before any work.
        ResultKt.throwOnFailure(result);
        final BpRecordBinding binding = activity.binding;
        if (binding != null) {
            // The update runs later on the view's UI thread, so it reads the view model as it is
            // then, not as it was at launch.
            binding.getRoot().post(new Runnable() {
                @Override
                public final void run() {
                    BpRecordViewModel vm = activity.viewModel;
                    if (vm == null) {
                        return;
                    }
                    BloodPressureRecord record = vm.selectedRecord;
                    // Each value is looked up as its decimal string; indexOf gives -1 when it is
                    // absent, and Math.max turns that into 0, so a systolic of 250 missing from
                    // the list puts the wheel at its first entry.
                    binding.hi.setCurrentIndex(Math.max(0, vm.pulseOptions.indexOf(String.valueOf(record.systolic))));
                    binding.SZkr02.setCurrentIndex(Math.max(0, vm.pulseOptions.indexOf(String.valueOf(record.pulse))));
                    binding.x5F.setCurrentIndex(Math.max(0, vm.diastolicOptions.indexOf(String.valueOf(record.diastolic))));
                }
            });
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets a new instance bound to the same activity.
        return (Continuation) new LoadBpRecordContinuation(this.activity, (Continuation<? super LoadBpRecordContinuation>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LoadBpRecordContinuation) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
