/*
 * Runs the work started when a point on the heart-rate chart is selected. It passes the point, the
 * view model's heart chart manager and the index to a HeartSelectedDataset block on the IO
 * dispatcher. When that block yields a non-null list, the list is stored in hrSelectedRows.
 * invokeSuspend is a two-state machine: state 0 starts the IO call and may return the suspension
 * marker, and state 1 is the resume that receives the list as its result. invoke builds a fresh
 * instance through create and starts it, so each launch runs on its own copy.
 */
package app.viewmodel;

import java.util.List;

import com.github.mikephil.charting.data.Entry;
import chart.HeartChartManager;
import chart.HeartSelectedDataset;
import continuation.ContinuationRef;
import coroutines.Builders;
import dispatch.Dispatch;
import dispatch.WorkScope;
import functions.BiCallable;
import markers.SuspendState;
import suspension.DebugInfo;
import suspension.SuspendBlock;
import unit.UnitValue;
import app.db.util.CommonUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugInfo(c = "com.taldaren.heartratepro.manage.viewmodel.HealthTrackerViewModel$chartHrOnValueSelected$1", f = "HealthTrackerViewModel.kt", l = 403, m = "invokeSuspend")
public final class ChartHrOnValueSelectedLambda extends SuspendBlock implements BiCallable {
    /**
     * 0 before the IO call and 1 once it has been started; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int state;
    public final HealthTrackerViewModel viewModel;
    public final Entry point;
    public final int index;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            HeartChartManager helper = viewModel.hrChartHelper;
            Entry point = this.point;
            int index = this.index;
            // Set before withContext so that a resume after suspension takes the state-1 branch
            // instead of starting a second IO call.
            this.state = 1;
            result = Builders.withContext(Dispatch.IO, new HeartSelectedDataset(point, helper, index, null), this);
            if (result == suspended) {
                return suspended;
            }
        }
        // Both paths meet here: result is either the value withContext returned at once or the
        // value handed in on resume.
        List list = (List) result;
        if (list != null) {
            // setValue is LiveData's main-thread setter, so this step must run on the main thread;
            // a null list leaves the previous rows in place.
            viewModel.hrSelectedRows.setValue(list);
        }
        return UnitValue.INSTANCE;
    }

    public ChartHrOnValueSelectedLambda(HealthTrackerViewModel viewModel, Entry point, int index, ContinuationRef<? super ChartHrOnValueSelectedLambda> continuation) {
        super(2, (ContinuationRef) continuation);
        this.viewModel = viewModel;
        this.point = point;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChartHrOnValueSelectedLambda) (Object) create((WorkScope) scope, (ContinuationRef) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef<UnitValue> create(Object value, ContinuationRef<?> completion) {
        return (ContinuationRef<UnitValue>) (ContinuationRef) new ChartHrOnValueSelectedLambda(viewModel, point, index, (ContinuationRef) completion);
    }
}
