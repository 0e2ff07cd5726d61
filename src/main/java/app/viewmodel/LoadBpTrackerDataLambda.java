/*
 * Builds the blood-pressure chart's line data from a list of records and publishes it. It marks
 * the view model's isBpLoaded, asks the view model's BloodPressureChartManager to create the chart
 * data, stores the result in that manager's dataSets and posts the same list into bpLineSets.
 * createChartData takes this block as its continuation and may suspend. For that reason
 * invokeSuspend is a two-state machine that keeps the manager in a field across the suspension.
 * invoke starts a new instance made by create for each run.
 */
package app.viewmodel;

import java.util.List;

import chart.BloodPressureChartManager;
import continuation.ContinuationRef;
import dispatch.WorkScope;
import functions.BiCallable;
import markers.SuspendState;
import app.cache.model.BloodPressureRecord;
import suspension.DebugInfo;
import suspension.SuspendBlock;
import unit.UnitValue;
import app.db.util.CommonUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugInfo(c = "com.taldaren.heartratepro.manage.viewmodel.HealthTrackerViewModel$loadBpTrackerData$1", f = "HealthTrackerViewModel.kt", l = 287, m = "invokeSuspend")
public final class LoadBpTrackerDataLambda extends SuspendBlock implements BiCallable {
    public int state;
    /**
     * Saved before the suspension point and read back on resume, because locals do not survive a
     * return of the suspension marker.
     */
    public BloodPressureChartManager helper;
    public final HealthTrackerViewModel viewModel;
    public final List<BloodPressureRecord> records;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.state;
        BloodPressureChartManager helper;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            helper = this.helper;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            HealthTrackerViewModel viewModel = this.viewModel;
            // Set before the chart data exists, so true means loading has started, not that
            // bpLineSets already holds data.
            viewModel.isBpLoaded = true;
            helper = viewModel.bpChartHelper;
            List<BloodPressureRecord> records = this.records;
            this.helper = helper;
            // Set before createChartData so that a resume takes the state-1 branch and reuses the
            // saved helper.
            this.state = 1;
            Object lineData = helper.createChartData(records, this);
            if (lineData == suspended) {
                return suspended;
            }
            result = lineData;
        }
        // Both paths meet here with the finished line data as result, either returned at once or
        // handed in on resume.
        helper.dataSets = (List) result;
        HealthTrackerViewModel viewModel = this.viewModel;
        // The post reads the list back from bpChartHelper, so observers get exactly what was just
        // stored; several posts before the main thread runs deliver only the last.
        viewModel.bpLineSets.postValue(viewModel.bpChartHelper.dataSets);
        return UnitValue.INSTANCE;
    }

    public LoadBpTrackerDataLambda(HealthTrackerViewModel viewModel, List<BloodPressureRecord> list, ContinuationRef<? super LoadBpTrackerDataLambda> continuation) {
        super(2, (ContinuationRef) continuation);
        this.viewModel = viewModel;
        this.records = list;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadBpTrackerDataLambda) (Object) create((WorkScope) scope, (ContinuationRef) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef<UnitValue> create(Object value, ContinuationRef<?> completion) {
        return (ContinuationRef<UnitValue>) (ContinuationRef) new LoadBpTrackerDataLambda(viewModel, records, (ContinuationRef) completion);
    }
}
