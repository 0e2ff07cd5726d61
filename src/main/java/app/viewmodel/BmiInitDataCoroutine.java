/*
 * Loads the BMI screen data as a suspendable state machine whose steps always run in a fixed
 * order. It first marks the view model as refreshing and hands BmiHistoryCoroutine to withContext
 * with the background dispatcher, writing the result to dayMeasurementsLive. It then has the chart
 * manager build data sets and posts them to chartDataLive. Last, it runs BmiPieDataContinuation
 * the same way and writes that result to profileLive. Before each suspension it stores the
 * destination in pendingTarget and the next step in label, so invokeSuspend can resume at the
 * right point with the step's result in obj.
 */
package app.viewmodel;

import app.db.util.CommonUtils;
import continuations.Continuation2;
import core.UnitType;
import app.cache.model.BmiRecord;

import java.util.List;

@suspending.CoroutineDebugInfo(c = "com.taldaren.heartratepro.manage.viewmodel.BmiViewModel$initData$1", f = "BmiViewModel.kt", l = {59,
        60, 62}, m = "invokeSuspend")
public final class BmiInitDataCoroutine extends suspending.SuspendLambdaBase implements functions.SuspendFunction2 {
    // Input list shared by all three steps and passed unchanged to each background task and to the
    // chart manager.
    public final List<BmiRecord> records;
    // Step to resume at: 0 to start, 1 after day measurements, 2 after chart data, 3 after profile
    // data; any other value throws IllegalStateException.
    public int label;
    public final BmiViewModel viewModel;
    // Keeps the pending step's destination across a suspension, because locals are lost when the
    // method returns. It is a MutableLiveData for steps 1 and 3 and the chart manager for step 2.
    public Object pendingTarget;

    public BmiInitDataCoroutine(BmiViewModel bmiViewModel, List<BmiRecord> list, Continuation2<? super BmiInitDataCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = bmiViewModel;
        this.records = list;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        androidx.lifecycle.MutableLiveData target;
        chart.BmiChartManager manager;
        // Resumes at the step stored in label
        stateBlock: {
            androidx.lifecycle.MutableLiveData liveTarget;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw new IllegalStateException(CommonUtils.decodeConstant(""));
                        }
                        target = (androidx.lifecycle.MutableLiveData) this.pendingTarget;
                        CommonUtils.throwOnFailure(obj);
                        // Final step. setValue requires the main thread, so this coroutine must be
                        // resumed on it.
                        target.setValue(obj);
                        return UnitType.instance;
                    }
                    manager = (chart.BmiChartManager) this.pendingTarget;
                    CommonUtils.throwOnFailure(obj);
                    break stateBlock;
                }
                liveTarget = (androidx.lifecycle.MutableLiveData) this.pendingTarget;
                CommonUtils.throwOnFailure(obj);
            } else {
                CommonUtils.throwOnFailure(obj);
                BmiViewModel vm = viewModel;
                // Set before any loading starts; nothing in this coroutine clears it again.
                vm.isRefreshing = true;
                liveTarget = vm.dayMeasurementsLive;
                List<BmiRecord> items = this.records;
                // The destination and the label are stored before the call, so a resume after
                // suspension reaches the label 1 branch with the LiveData restored.
                this.pendingTarget = liveTarget;
                this.label = 1;
                obj = launching.CoroutineLauncher.withContext(dispatching.CoroutineDispatchers.background, new BmiHistoryCoroutine(items, null), this);
                if (obj == suspended) return suspended;
            }
            // Both the direct path and the label 1 resume arrive here with the day measurement
            // result in obj.
            liveTarget.setValue(obj);
            manager = viewModel.chartFormatter;
            List<BmiRecord> items = this.records;
            this.pendingTarget = manager;
            this.label = 2;
            obj = manager.createChartData((List) items, this);
            if (obj == suspended) return suspended;
        }
        // The data sets are stored on the manager and then posted from that field, so
        // chartDataLive receives the same list the manager holds.
        manager.dataSets = (List) obj;
        BmiViewModel vm = viewModel;
        vm.chartDataLive.postValue(vm.chartFormatter.dataSets);
        ViewModelHolder holder = viewModel;
        target = holder.profileLive;
        List<BmiRecord> items = this.records;
        this.pendingTarget = target;
        this.label = 3;
        obj = launching.CoroutineLauncher.withContext(dispatching.CoroutineDispatchers.background, new BmiPieDataContinuation(items, holder, null), this);
        if (obj == suspended) return suspended;
        target.setValue(obj);
        return UnitType.instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this call and starts it at label 0 with Unit as the initial
        // result.
        return ((BmiInitDataCoroutine) (Object) create((dispatching.CoroutineScopeType) obj, (Continuation2) obj2)).invokeSuspend(UnitType.instance);
    }

    @Override
    public final Continuation2<UnitType> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new BmiInitDataCoroutine(viewModel, records, (Continuation2) continuation);
    }
}
