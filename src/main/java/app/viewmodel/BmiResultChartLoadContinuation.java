/*
 * Loads BMI chart data as a two-step suspending state machine driven by label and savedState.
 * First it sets the view model's selection mode and asks the view model's BmiChartManager to
 * compute values from the records. It stores that result on the manager and posts it to
 * notesLiveData. Then it runs BmiPieDataContinuation on the IO dispatcher and sets the returned
 * pie data set on profileLive. savedState holds whatever the next step needs after a suspension:
 * the manager before label 1, the live data before label 2.
 */
package app.viewmodel;

import app.cache.model.BarEntry;
import chart.BmiChartManager;
import app.coroutine.CoroutineBase;
import app.coroutine.ContinuationTypes;
import app.coroutine.CoroutineScopes;
import app.coroutine.Coroutines;
import app.coroutine.Functions;
import app.coroutine.Units;
import app.db.util.Messages;
import java.util.List;

@CoroutineBase.SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BmiResultViewModel$loadChartData$1", f = "BmiResultViewModel.kt", l = {102, 104}, m = "invokeSuspend")
public final class BmiResultChartLoadContinuation extends CoroutineBase.SuspendLambdaBase implements Functions.SuspendFunction2 {
    public final List<BarEntry> $records;
    // Resume point: 0 at start, 1 after computeValues, 2 after the pie data set is built.
    public int label;
    public final BloodPressureViewModel viewModel;
    // Object kept across a suspension; it is cast back according to label on resume.
    public Object savedState;

    public BmiResultChartLoadContinuation(BloodPressureViewModel bloodPressureViewModel, List<BarEntry> list, ContinuationTypes.Continuation2<? super BmiResultChartLoadContinuation> continuation2) {
        super(2, continuation2);
        this.viewModel = bloodPressureViewModel;
        this.$records = list;
    }

    @Override // app.coroutine.CoroutineBase.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        androidx.lifecycle.MutableLiveData liveData;
        BmiChartManager bmiChartManager;
        // Resuming with label 2 finishes at once, since the resumed value is the pie data set for
        // profileLive. Any label other than 0, 1 or 2 is an invalid resume and throws.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(Messages.CommonUtils.decodeConstant(""));
                }
                liveData = (androidx.lifecycle.MutableLiveData) this.savedState;
                Messages.CommonUtils.throwOnFailure(obj);
                liveData.setValue(obj);
                return Units.UnitType.INSTANCE;
            }
            // Label 1 restores the manager and falls through to the shared code, with the computed
            // values in obj.
            bmiChartManager = (BmiChartManager) this.savedState;
            Messages.CommonUtils.throwOnFailure(obj);
        } else {
            Messages.CommonUtils.throwOnFailure(obj);
            this.viewModel.isSelectionMode = true;
            bmiChartManager = this.viewModel.valueFormatter;
            List<BarEntry> list2 = this.$records;
            // The manager and the label are saved before the call so that a suspension resumes at
            // the label 1 branch with the same manager.
            this.savedState = bmiChartManager;
            this.label = 1;
            obj = bmiChartManager.computeValues(list2, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached both when computeValues returns without suspending and when resuming at label 1.
        bmiChartManager.values = (List) obj;
        this.viewModel.notesLiveData.postValue(this.viewModel.valueFormatter.values);
        ViewModelHolder homeViewModel = this.viewModel;
        liveData = homeViewModel.profileLive;
        List<BarEntry> list = this.$records;
        // profileLive is saved before the call so that the label 2 branch can set the value if
        // withContext suspends.
        this.savedState = liveData;
        this.label = 2;
        // The pie summary runs on the IO dispatcher. withContext returns its result to this
        // coroutine's own context, where setValue is then called.
        obj = Coroutines.CoroutineLauncher.withContext(kotlinx.coroutines.Dispatchers.getIO(), new BmiPieDataContinuation(list, homeViewModel, null), this);
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        liveData.setValue(obj);
        return Units.UnitType.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BmiResultChartLoadContinuation) (Object) create((CoroutineScopes.CoroutineScopeType) obj, (ContinuationTypes.Continuation2) obj2)).invokeSuspend(Units.UnitType.INSTANCE);
    }

    @Override // app.coroutine.CoroutineBase.SuspendLambdaBase
    public final ContinuationTypes.Continuation2<Units.UnitType> create(Object obj, ContinuationTypes.Continuation2<?> continuation2) {
        return (ContinuationTypes.Continuation2<Units.UnitType>) (ContinuationTypes.Continuation2) new BmiResultChartLoadContinuation(this.viewModel, this.$records, (ContinuationTypes.Continuation2<Object>) continuation2);
    }
}
