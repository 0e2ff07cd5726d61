/*
 * Refreshes the heart-rate summary of a HealthTrackerViewModel for one data type. It loads that
 * type's record count into bpTotal. A positive count leads, step by step, to three loaders on the
 * IO dispatcher (results to hrCount, bpCount, bsCount), then the record list (hrRecords) and chart
 * data from hrChartHelper (hrChartEntries). A count of zero or less instead loads the heart-rate
 * count and, if that is positive, launches a fresh instance for the heart-rate type. scope,
 * savedViewModel, pendingLiveData and savedDataType carry locals across suspensions, and label
 * names the resume state 1 to 7.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.builders.CoroutineLauncher;
import app.cache.ScopeHelper;
import app.constants.Metric;
import app.coroutine.Continuation;
import app.db.util.CommonUtils;
import app.di.AppComponents;
import app.dispatch.CoroutineScopeType;
import app.dispatch.Dispatchers;
import app.functions.SuspendFunction2;
import app.intrinsics.CoroutineSingletons;
import app.room.member.HeartRateAvgBpmLoader;
import app.room.member.HeartRateMaxBpmLoader;
import app.room.member.HeartRateMember;
import app.room.member.HeartRateMinBpmLoader;
import app.suspendlambda.SourceMetadata;
import app.suspendlambda.SuspendLambdaBase;
import app.unit.UnitType;
import chart.HeartChartManager;

import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.HealthTrackerViewModel$updateHrData$1", f = "HealthTrackerViewModel.kt", l = {305, 313, 316, 319, 320, 325, 328}, m = "invokeSuspend")
public final class UpdateHrDataContinuation extends SuspendLambdaBase implements SuspendFunction2 {

    // A copy of the data type taken before each suspension and read back by states 2 to 4.
    public int savedDataType;

    // Set by create to the coroutine scope the body runs in; while the fallback heart-rate count
    // is pending (state 7) it holds the view model instead.
    public Object scope;

    // The LiveData that the pending result will be written to on resume, or null when the resuming
    // state already knows its target.
    public MutableLiveData pendingLiveData;

    public int label;

    public HealthTrackerViewModel savedViewModel;

    // The type whose summary is refreshed; fixed for this run and passed on by create.
    public final int dataType;

    public final HealthTrackerViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label2 = this.label;
        HealthTrackerViewModel trackerViewModel;
        // State machine: each label resumes right after the matching suspension point.
        countChecked:
        {
            MutableLiveData chartLiveData;
            CoroutineScopeType coroutineScope;
            listLoaded:
            {
                int type;
                MutableLiveData minLiveData;
                minLoaded:
                {
                    MutableLiveData maxLiveData;
                    maxLoaded:
                    {
                        MutableLiveData avgLiveData;
                        avgLoaded:
                        {
                            // Each resume case restores its locals and breaks out of the labeled
                            // block that ends just before the code it must continue with: case 2
                            // leaves avgLoaded and lands on the hrCount write, case 3 the bpCount
                            // write, case 4 the bsCount write, case 5 the hrRecords write, and
                            // case 7 the count check at the end.
                            switch (label2) {
                                case 0: {
                                    CommonUtils.throwOnFailure(result);
                                    coroutineScope = (CoroutineScopeType) this.scope;
                                    HeartRateMember heartRateMember = AppComponents.Companion.get().heartRateMember;
                                    this.scope = coroutineScope;
                                    this.label = 1;
                                    result = heartRateMember.load(this.dataType, this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break;
                                }
                                case 1:
                                    coroutineScope = (CoroutineScopeType) this.scope;
                                    CommonUtils.throwOnFailure(result);
                                    break;
                                case 2:
                                    type = this.savedDataType;
                                    avgLiveData = this.pendingLiveData;
                                    trackerViewModel = this.savedViewModel;
                                    coroutineScope = (CoroutineScopeType) this.scope;
                                    CommonUtils.throwOnFailure(result);
                                    break avgLoaded;
                                case 3:
                                    type = this.savedDataType;
                                    maxLiveData = this.pendingLiveData;
                                    trackerViewModel = this.savedViewModel;
                                    coroutineScope = (CoroutineScopeType) this.scope;
                                    CommonUtils.throwOnFailure(result);
                                    break maxLoaded;
                                case 4:
                                    type = this.savedDataType;
                                    minLiveData = this.pendingLiveData;
                                    trackerViewModel = this.savedViewModel;
                                    coroutineScope = (CoroutineScopeType) this.scope;
                                    CommonUtils.throwOnFailure(result);
                                    break minLoaded;
                                case 5:
                                    trackerViewModel = this.savedViewModel;
                                    coroutineScope = (CoroutineScopeType) this.scope;
                                    CommonUtils.throwOnFailure(result);
                                    break listLoaded;
                                case 6: {
                                    MutableLiveData resultLiveData = this.pendingLiveData;
                                    CommonUtils.throwOnFailure(result);
                                    // State 6 resumes after createChartData and only publishes the
                                    // chart data to the LiveData saved before suspending.
                                    resultLiveData.setValue(result);
                                    return UnitType.instance;
                                }
                                case 7:
                                    trackerViewModel = (HealthTrackerViewModel) this.scope;
                                    CommonUtils.throwOnFailure(result);
                                    break countChecked;
                                default:
                                    throw new IllegalStateException(CommonUtils.decodeConstant(""));
                            }
                            // After states 0 and 1, the view model and type come from the final
                            // fields rather than the saved copies.
                            trackerViewModel = this.viewModel;
                            type = this.dataType;
                            int count = ((Number) result).intValue();
                            // bpTotal receives the count even when it is zero.
                            trackerViewModel.bpTotal.setValue(Integer.valueOf(count));
                            Number positiveCount = Integer.valueOf(count);
                            // A count of 0 or below becomes null and selects the heart-rate
                            // fallback; for example, 0 leads to label 7, while 5 goes on to the
                            // first loader.
                            if (positiveCount.intValue() <= 0) {
                                positiveCount = null;
                            }
                            if (positiveCount == null) {
                                // Nothing recorded for this type: check the heart-rate count instead.
                                HeartRateMember heartRateMember = AppComponents.Companion.get().heartRateMember;
                                int heartRateType = Metric.HEART_RATE.id;
                                // scope is reused to carry the view model into state 7, and the
                                // other saved fields are cleared because that state does not read
                                // them.
                                this.scope = trackerViewModel;
                                this.savedViewModel = null;
                                this.pendingLiveData = null;
                                this.label = 7;
                                result = heartRateMember.load(heartRateType, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                                break countChecked;
                            }
                            positiveCount.intValue();
                            avgLiveData = trackerViewModel.hrCount;
                            HeartRateMember heartRateMember = AppComponents.Companion.get().heartRateMember;
                            this.scope = coroutineScope;
                            this.savedViewModel = trackerViewModel;
                            // The target LiveData is saved before suspending so that the state 2
                            // resume writes the loader result into hrCount.
                            this.pendingLiveData = avgLiveData;
                            this.savedDataType = type;
                            this.label = 2;
                            // The loader runs on the IO dispatcher and this body waits for it, so
                            // the three loaders run one after another, never at the same time.
                            result = CoroutineLauncher.withContext(Dispatchers.IO, new HeartRateAvgBpmLoader(type, heartRateMember, null), this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        avgLiveData.setValue(result);
                        maxLiveData = trackerViewModel.bpCount;
                        HeartRateMember heartRateMember = AppComponents.Companion.get().heartRateMember;
                        this.scope = coroutineScope;
                        this.savedViewModel = trackerViewModel;
                        this.pendingLiveData = maxLiveData;
                        this.savedDataType = type;
                        this.label = 3;
                        // Same pattern as the first loader, with bpCount as the target and label 3
                        // as the resume point.
                        result = CoroutineLauncher.withContext(Dispatchers.IO, new HeartRateMaxBpmLoader(type, heartRateMember, null), this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    maxLiveData.setValue(result);
                    minLiveData = trackerViewModel.bsCount;
                    HeartRateMember heartRateMember = AppComponents.Companion.get().heartRateMember;
                    this.scope = coroutineScope;
                    this.savedViewModel = trackerViewModel;
                    this.pendingLiveData = minLiveData;
                    this.savedDataType = type;
                    this.label = 4;
                    // The third loader, targeting bsCount with label 4.
                    result = CoroutineLauncher.withContext(Dispatchers.IO, new HeartRateMinBpmLoader(type, heartRateMember, null), this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                minLiveData.setValue(result);
                HeartRateMember heartRateMember = AppComponents.Companion.get().heartRateMember;
                this.scope = coroutineScope;
                this.savedViewModel = trackerViewModel;
                // No LiveData is saved here because the state 5 resume writes the list to
                // hrRecords directly.
                this.pendingLiveData = null;
                this.savedDataType = type;
                this.label = 5;
                result = heartRateMember.fetchList(type, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            List records = (List) result;
            trackerViewModel.hrRecords.setValue(records);
            // isHrLoading is raised only after hrRecords is set and before the chart data is
            // built.
            trackerViewModel.isHrLoading = true;
            chartLiveData = trackerViewModel.hrChartEntries;
            HeartChartManager heartChartManager = trackerViewModel.hrChartHelper;
            this.scope = coroutineScope;
            this.savedViewModel = trackerViewModel;
            this.pendingLiveData = chartLiveData;
            this.label = 6;
            // The records just published are also the input for the chart data; the resume at
            // label 6 writes the chart data to the hrChartEntries captured above.
            result = heartChartManager.createChartData(records, this);
            if (result == suspended) {
                return suspended;
            }
            chartLiveData.setValue(result);
            return UnitType.instance;
        }
        // State 7 ends here: a positive heart-rate count launches a new run for the heart-rate
        // type in the view model's scope, and a count of zero ends the job without publishing
        // anything more.
        Number heartRateCount = ((Number) result).intValue() > 0 ? (Integer) result : null;
        if (heartRateCount != null) {
            heartRateCount.intValue();
            int heartRateType = Metric.HEART_RATE.id;
            // The new run starts again at state 0 with dataType set to the heart-rate type, so it
            // loads the count again before the loaders.
            CoroutineLauncher.launch(ScopeHelper.viewModelScope(trackerViewModel), null, null, new UpdateHrDataContinuation(heartRateType, trackerViewModel, null), 3);
        }
        return UnitType.instance;
    }

    public UpdateHrDataContinuation(int type, HealthTrackerViewModel viewModel2, Continuation<? super UpdateHrDataContinuation> completion) {
        super(2, (Continuation) completion);
        this.dataType = type;
        this.viewModel = viewModel2;
    }

    @Override
    public final Object invoke(Object scope2, Object completion) {
        // invoke always builds a fresh instance and runs it from label 0 with a unit result.
        return ((UpdateHrDataContinuation) (Object) create(scope2, (Continuation) completion)).invokeSuspend(UnitType.instance);
    }

    @Override
    public final Continuation<UnitType> create(Object value, Continuation<?> continuation) {
        UpdateHrDataContinuation updateHrDataContinuation = new UpdateHrDataContinuation(this.dataType, this.viewModel, (Continuation) continuation);
        // The scope passed to create is kept so that state 0 can read it back as the coroutine
        // scope.
        updateHrDataContinuation.scope = value;
        return (Continuation<UnitType>) (Continuation) updateHrDataContinuation;
    }
}
