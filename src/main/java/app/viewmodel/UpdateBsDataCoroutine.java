/*
 * Refreshes blood sugar chart data for one timestamp as a suspendable state machine. It counts
 * readings at the timestamp and always publishes the count to bsTotal. If the count is positive,
 * it loads all readings for that time in the background, builds chart data with the view model's
 * repository, and sets lineEntries. If the count is zero, it counts at a default time instead, and
 * a positive result there launches a new instance for that time in the view model's scope. Locals
 * needed after a suspension are kept in fields, and label records the step to resume.
 */
package app.viewmodel;

import app.db.util.CommonUtils;
import continuations.Continuation2;
import core.UnitType;

import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@suspending.CoroutineDebugInfo(c = "com.taldaren.heartratepro.manage.viewmodel.HealthTrackerViewModel$updateBsData$1", f = "HealthTrackerViewModel.kt", l = {344,
        353, 352, 356}, m = "invokeSuspend")
public final class UpdateBsDataCoroutine extends suspending.SuspendLambdaBase implements functions.SuspendFunction2 {
    public final HealthTrackerViewModel viewModel;
    // Time used for the first count and the reading load; fixed for each instance.
    public final long timestamp;
    // Holds the coroutine scope given to create while labels 0 to 3 run, but the view model while
    // waiting at label 4.
    public Object pendingState;
    // Saved before suspending at label 2 and read back on resume; cleared before label 3 because
    // that step no longer needs it.
    public chart.RepositoryType repository;
    public HealthTrackerViewModel viewModelCopy;
    public androidx.lifecycle.MutableLiveData statusLiveData;
    // Resume step: 1 after the count, 2 after loading readings, 3 after building chart data, 4
    // after the fallback count; values above 4 throw.
    public int label;

    public UpdateBsDataCoroutine(long time, HealthTrackerViewModel healthTrackerViewModel, Continuation2<? super UpdateBsDataCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.timestamp = time;
        this.viewModel = healthTrackerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        HealthTrackerViewModel tracker;
        // Resumes at the step stored in label
        stateBlock: {
            androidx.lifecycle.MutableLiveData statusLive;
            chart.RepositoryType chartRepository;
            dispatching.CoroutineScopeType scope;
            innerBlock: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    throw new IllegalStateException(CommonUtils.decodeConstant(""));
                                }
                                tracker = (HealthTrackerViewModel) this.pendingState;
                                CommonUtils.throwOnFailure(obj);
                                break stateBlock;
                            }
                            statusLive = this.statusLiveData;
                            dispatching.CoroutineScopeType savedScope = (dispatching.CoroutineScopeType) this.pendingState;
                            CommonUtils.throwOnFailure(obj);
                            // Final step of the main path: the built chart data goes to
                            // lineEntries, and setValue requires the main thread.
                            statusLive.setValue(obj);
                            return UnitType.instance;
                        }
                        // Resuming after the reading load, so every local the chart step needs is
                        // restored from fields before leaving the inner block.
                        chartRepository = repository;
                        statusLive = this.statusLiveData;
                        tracker = viewModelCopy;
                        scope = (dispatching.CoroutineScopeType) this.pendingState;
                        CommonUtils.throwOnFailure(obj);
                        break innerBlock;
                    }
                    scope = (dispatching.CoroutineScopeType) this.pendingState;
                    CommonUtils.throwOnFailure(obj);
                } else {
                    CommonUtils.throwOnFailure(obj);
                    scope = (dispatching.CoroutineScopeType) this.pendingState;
                    app.room.member.BloodSugarDataMember bsRepo = app.di.AppComponents.Holder.getInstance().bloodSugarMember;
                    long time = timestamp;
                    this.pendingState = scope;
                    this.label = 1;
                    // The label and scope are stored first, so a suspended count resumes in the
                    // label 1 branch.
                    Object result = bsRepo.loadCountByCondition(time, this);
                    if (result == suspended) return suspended;
                    obj = result;
                }
                tracker = viewModel;
                long time = timestamp;
                // The count is published to bsTotal before any branching, so a count of zero is
                // published too.
                int intValue = ((Number) obj).intValue();
                tracker.bsTotal.setValue(new Integer(intValue));
                Number number = new Integer(intValue);
                // A count of 0 or less becomes null. Example: count 0 takes the fallback branch,
                // while count 5 continues to load readings.
                if ((number.intValue() > 0 ? 1 : 0) == 0) {
                    number = null;
                }
                // Nothing at the requested time: count at the fallback time instead
                if (number == null) {
                    app.room.member.BloodSugarDataMember bsRepo = app.di.AppComponents.Holder.getInstance().bloodSugarMember;
                    long fallbackTime = model.DefaultIdHolder.Default.value;
                    this.pendingState = tracker;
                    // Only the view model is kept for label 4, and the fields used by labels 2 and
                    // 3 are cleared because the fallback path never reads them.
                    viewModelCopy = null;
                    this.statusLiveData = null;
                    this.label = 4;
                    obj = bsRepo.loadCountByCondition(fallbackTime, this);
                    if (obj == suspended) return suspended;
                    break stateBlock;
                }
                number.intValue();
                // Set only when the count at the requested time is positive.
                tracker.isChartLoaded = true;
                statusLive = tracker.lineEntries;
                chartRepository = tracker.bsRepository;
                app.room.member.BloodSugarDataMember bsRepo = app.di.AppComponents.Holder.getInstance().bloodSugarMember;
                this.pendingState = scope;
                viewModelCopy = tracker;
                this.statusLiveData = statusLive;
                repository = chartRepository;
                this.label = 2;
                // Dereferences bsRepo, so a null repository member throws before the background
                // load is scheduled.
                bsRepo.getClass();
                Object result = launching.CoroutineLauncher.withContext(
                        dispatching.CoroutineDispatchers.background, new app.room.member.BloodSugarAllDataLoader(time, bsRepo, null), this);
                if (result == suspended) return suspended;
                obj = result;
            }
            // obj holds the loaded readings here, whether the load returned at once or resumed at
            // label 2.
            List list = (List) obj;
            this.pendingState = scope;
            viewModelCopy = tracker;
            this.statusLiveData = statusLive;
            repository = null;
            this.label = 3;
            // Dereferences the repository, so a null bsRepository throws before chart building is
            // scheduled.
            chartRepository.getClass();
            obj = launching.CoroutineLauncher.withContext(dispatching.CoroutineDispatchers.background,
                    new chart.ChartDataBuildTask(chartRepository, list, null), this);
            if (obj == suspended) return suspended;
            statusLive.setValue(obj);
            return UnitType.instance;
        }
        // Fallback count at label 4. A positive value relaunches this coroutine for the default
        // time, while zero or less ends without further work.
        Number number = (Integer) ((((Number) obj).intValue() > 0 ? 1 : 0) == 0 ? null : obj);
        if (number != null) {
            number.intValue();
            long fallbackTime = model.DefaultIdHolder.Default.value;
            reflection.PropertyInfo<Object>[] properties = HealthTrackerViewModel.$$delegatedProperties;
            tracker.getClass();
            // The new instance runs on its own in the view model's scope, and this one returns
            // without waiting for it.
            launching.CoroutineLauncher.launch(app.cache.ScopeHelper.viewModelScope(tracker), null, null,
                    new UpdateBsDataCoroutine(fallbackTime, tracker, null), 3);
        }
        return UnitType.instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateBsDataCoroutine) (Object) create((dispatching.CoroutineScopeType) obj, (Continuation2) obj2)).invokeSuspend(UnitType.instance);
    }

    @Override
    public final Continuation2<UnitType> create(Object scope, Continuation2<?> continuation) {
        // The scope argument goes into pendingState, which label 0 reads back and keeps across its
        // suspensions.
        UpdateBsDataCoroutine coroutine = new UpdateBsDataCoroutine(timestamp, viewModel, (Continuation2) continuation);
        coroutine.pendingState = scope;
        return (Continuation2<UnitType>) (Continuation2) coroutine;
    }
}
