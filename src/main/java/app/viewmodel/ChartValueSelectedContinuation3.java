/*
 * Handles a value selected on the blood-pressure chart as a resumable state machine. On first
 * entry it passes the selected entry and the view model's labelFormatter to a SelectedDatasetTask
 * and runs that task on the IO dispatcher through withContext. When the task finishes, a non-null
 * returned list is stored in the owner's itemsLiveData. label records the step, so a second call
 * to invokeSuspend after suspension goes straight to the result.
 */
package app.viewmodel;

import app.db.util.CommonUtils;
import chart.BloodPressureChartManager;
import chart.SelectedDatasetTask;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.taldaren.heartratepro.manage.viewmodel.BpResultViewModel$chartOnValueSelected$1",
        f = "BpResultViewModel.kt",
        l = {127},
        m = "invokeSuspend"
)
public final class ChartValueSelectedContinuation3 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Step of the state machine: 0 before the IO call, 1 while waiting for its result; any other
    // value throws.
    public int label;
    public final BpResultViewModel owner;
    public final Entry entry;
    // Highlight given at launch; create copies it into each new instance.
    public final Highlight callback;

    @Override
    public final Object invokeSuspend(Object result) {
        Object userData = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object output;
        switch (this.label) {
            case 0:
                CommonUtils.throwOnFailure(result);
                final BpResultViewModel vm = owner;
                final BloodPressureChartManager formatter = vm.labelFormatter;
                final Entry selected = entry;
                // Set before the call, so a resume after suspension enters case 1.
                this.label = 1;
                SelectedDatasetTask step = new SelectedDatasetTask(selected, formatter, null);
                // withContext runs the task on the IO dispatcher and returns to the caller's
                // dispatcher with its result.
                output = app.coroutine.KotlinAliases.withContext(kotlinx.coroutines.Dispatchers.getIO(), step, this);
                // The suspension marker means the task has not finished; returning it suspends
                // this coroutine until it is resumed with the list.
                if (output == userData) {
                    return userData;
                }
                break;
            case 1:
                // On resume, result is the task's output, or a failure that is rethrown here.
                CommonUtils.throwOnFailure(result);
                output = result;
                break;
            default:
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }

        List data = (List) output;
        // A null result leaves itemsLiveData unchanged; setValue needs the main thread, which
        // holds when the launching scope runs there.
        if (data != null) {
            owner.itemsLiveData.setValue(data);
        }
        return kotlin.Unit.INSTANCE;
    }

    // Pass-through constructor
    public ChartValueSelectedContinuation3(final BpResultViewModel owner, final Entry entry, final Highlight callback, kotlin.coroutines.Continuation<? super ChartValueSelectedContinuation3> continuation) {
        // Arity 2 matches the Function2 call with a scope and a continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
        this.entry = entry;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // A fresh instance from create starts at label 0 with Unit.
        return ((ChartValueSelectedContinuation3) (Object) this.create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> continuation) {
        // The copy keeps the owner, entry and highlight and binds to the new continuation.
        return (kotlin.coroutines.Continuation) new ChartValueSelectedContinuation3(this.owner, this.entry, this.callback, (kotlin.coroutines.Continuation) continuation);
    }
}
