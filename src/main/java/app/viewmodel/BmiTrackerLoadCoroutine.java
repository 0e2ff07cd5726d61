/*
 * Loads chart data for BMI records into a view model, as a two-state coroutine. On first run it
 * flags the view model as loaded, asks the view model's sleepChartHelper to build chart data from
 * the records, and may suspend there; when resumed, or if the call returns directly, it stores the
 * result on that helper and pushes the helper's data sets into secondBarEntries. The label field
 * records which state to resume in and repository keeps the helper across the suspension.
 */
package app.viewmodel;

import java.util.List;

import app.cache.model.BmiRecord;
import chart.BmiChartManager;
import app.coroutine.base.SourceMetadata;
import app.coroutine.base.SuspendLambdaBase;
import app.coroutine.core.Continuation2;
import app.coroutine.functions.SuspendFunction2;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.scope.CoroutineScopeType;
import app.coroutine.types.UnitType;
import app.db.util.CommonUtils;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.HealthTrackerViewModel$loadBmiTrackerData$1", f = "HealthTrackerViewModel.kt", l = {295}, m = "invokeSuspend")
public final class BmiTrackerLoadCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    // Holds the chart helper while suspended, since locals are lost when invokeSuspend returns the
    // suspension marker.
    public BmiChartManager repository;
    public final List<BmiRecord> records;
    // 0 before the chart call, 1 after it; any other value throws.
    public int label;
    public final HealthTrackerViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BmiTrackerLoadCoroutine) (Object) create((CoroutineScopeType) obj, (Continuation2) obj2)).invokeSuspend(UnitType.instance);
    }

    public BmiTrackerLoadCoroutine(HealthTrackerViewModel viewModel, List<BmiRecord> records, Continuation2<? super BmiTrackerLoadCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = viewModel;
        this.records = records;
    }

    @Override
    public final Continuation2<UnitType> create(Object value, Continuation2<?> continuation) {
        final HealthTrackerViewModel viewModel = this.viewModel;
        final List<BmiRecord> records = this.records;
        final BmiTrackerLoadCoroutine bmiTrackerLoadCoroutine = new BmiTrackerLoadCoroutine(viewModel, records, (Continuation2) continuation);
        return (Continuation2<UnitType>) (Continuation2) bmiTrackerLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        BmiChartManager bmiChartManager;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            bmiChartManager = this.repository;
            CommonUtils.throwOnFailure(obj);
        } else {
            CommonUtils.throwOnFailure(obj);
            final HealthTrackerViewModel viewModel = this.viewModel;
            viewModel.isSleepLoaded = true;
            bmiChartManager = viewModel.sleepChartHelper;
            final List<BmiRecord> records = this.records;
            // Saved before the call so that the label 1 branch can pick the helper back up.
            this.repository = bmiChartManager;
            this.label = 1;
            Object result = bmiChartManager.createChartData((List) records, this);
            // The marker means createChartData will resume this object later with its result as
            // obj.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = result;
        }
        // Here obj is the chart data, either returned directly or delivered on resume.
        bmiChartManager.dataSets = (List) obj;
        final HealthTrackerViewModel viewModel = this.viewModel;
        // Reads dataSets back through the view model's helper, the same object just updated.
        viewModel.secondBarEntries.setValue(viewModel.sleepChartHelper.dataSets);
        return UnitType.instance;
    }
}
