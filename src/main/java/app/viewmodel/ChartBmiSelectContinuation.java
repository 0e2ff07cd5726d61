/*
 * Handles a value selection on the BMI chart by building the matching entry list in the background
 * and publishing it. On first run it takes the view model's sleepChartHelper manager. It then runs
 * a BmiSelectedDataset with the selected entry, that manager and the captured index on the IO
 * dispatcher, with label set to 1 beforehand so that a suspension resumes past the call. The
 * resulting list, received directly or on resume, is set on secondBarEntries. A null result leaves
 * that live data unchanged.
 */
package app.viewmodel;

import chart.BmiChartManager;
import chart.BmiSelectedDataset;
import com.github.mikephil.charting.data.Entry;
import app.coroutine.CoroutineBase;
import app.coroutine.ContinuationTypes;
import app.coroutine.CoroutineScopes;
import app.coroutine.Coroutines;
import app.coroutine.Functions;
import app.coroutine.Units;
import java.util.List;
import app.db.util.CommonUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@CoroutineBase.SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.HealthTrackerViewModel$chartBmiOnValueSelected$1", f = "HealthTrackerViewModel.kt", l = 419, m = "invokeSuspend")
public final class ChartBmiSelectContinuation extends CoroutineBase.SuspendLambdaBase implements Functions.SuspendFunction2 {
    public final Entry $entry;
    /**
     * Index passed on to BmiSelectedDataset together with the entry; create copies it into each
     * new instance.
     */
    public final int $index;
    /**
     * 0 before the dataset work starts, 1 when resuming with its result.
     */
    public int label;
    public final HealthTrackerViewModel viewModel;

    public ChartBmiSelectContinuation(HealthTrackerViewModel healthTrackerViewModel, Entry chartEntry, int i, ContinuationTypes.Continuation2<? super ChartBmiSelectContinuation> continuation2) {
        super(2, continuation2);
        this.viewModel = healthTrackerViewModel;
        this.$entry = chartEntry;
        this.$index = i;
    }

    @Override // app.coroutine.CoroutineBase.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        // Label 1 resumes with the list already in obj; any other nonzero label is an invalid
        // resume and throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            Messages.CommonUtils.throwOnFailure(obj);
        } else {
            Messages.CommonUtils.throwOnFailure(obj);
            BmiChartManager bmiChartManager = this.viewModel.sleepChartHelper;
            Entry chartEntry = this.$entry;
            int i2 = this.$index;
            this.label = 1;
            // getClass serves only as a null check: a null manager throws before the work is
            // dispatched.
            bmiChartManager.getClass();
            obj = Coroutines.CoroutineLauncher.withContext(kotlinx.coroutines.Dispatchers.getIO(), new BmiSelectedDataset(chartEntry, bmiChartManager, i2, null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached on the coroutine's own context after withContext returns, so setValue rather
        // than postValue is used.
        List list = (List) obj;
        if (list != null) {
            this.viewModel.secondBarEntries.setValue(list);
        }
        return Units.UnitType.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and starts it with Unit, so each call runs once
        // from label 0.
        return ((ChartBmiSelectContinuation) (Object) create((CoroutineScopes.CoroutineScopeType) obj, (ContinuationTypes.Continuation2) obj2)).invokeSuspend(Units.UnitType.INSTANCE);
    }

    @Override // app.coroutine.CoroutineBase.SuspendLambdaBase
    public final ContinuationTypes.Continuation2<Units.UnitType> create(Object obj, ContinuationTypes.Continuation2<?> continuation2) {
        // Copies the view model, entry and index into a new instance bound to the given
        // continuation; the first argument is not used.
        return (ContinuationTypes.Continuation2<Units.UnitType>) (ContinuationTypes.Continuation2) new ChartBmiSelectContinuation(this.viewModel, this.$entry, this.$index, (ContinuationTypes.Continuation2<Object>) continuation2);
    }
}
