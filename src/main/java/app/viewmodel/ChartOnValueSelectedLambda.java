/*
 * Runs as a coroutine body: first it hands the tapped point and the view model's bpChartHelper to
 * a SelectedDatasetTask on the IO dispatcher, then on resumption it publishes the returned list to
 * bpLineSets. Each launch goes through create and invoke and starts at state 0.
 */
package app.viewmodel;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import app.db.util.CommonUtils;
import chart.SelectedDatasetTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

// The blood-pressure chart of the tracker was tapped: rebuilds its data sets with the tapped entry highlighted
// (twin of ChartHrOnValueSelectedLambda for the heart-rate chart).
public final class ChartOnValueSelectedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the IO call and 1 after it; any other value means a wrong resume and throws.
     */
    public int state;
    public final HealthTrackerViewModel viewModel;
    public final Entry point;
    public final int index;

    public ChartOnValueSelectedLambda(HealthTrackerViewModel viewModel, Entry point, int index, Continuation<? super ChartOnValueSelectedLambda> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.point = point;
        this.index = index;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (state == 0) {
            CommonUtils.throwOnFailure(result);
            // state moves to 1 before withContext, so if the call suspends, the later resume
            // enters the state-1 branch with the task's list as result.
            state = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new SelectedDatasetTask(point, viewModel.bpChartHelper, null), this);
            if (result == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            CommonUtils.throwOnFailure(result);
        } else {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
        List list = (List) result;
        // A null list leaves the current data sets in place.
        if (list != null) {
            viewModel.bpLineSets.setValue(list);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies viewModel, point and index into a new instance so each start keeps its own state.
        return (Continuation) new ChartOnValueSelectedLambda(viewModel, point, index, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChartOnValueSelectedLambda) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
