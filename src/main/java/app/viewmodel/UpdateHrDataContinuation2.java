/*
 * Loads heart-rate statistics for one period as a chain of suspending steps and writes each result
 * to the view model's live data. The run first counts stored measurements for $period and posts
 * the count. If the count is zero or less, it counts the default range instead and, when that
 * range has records, launches a new instance for it. Otherwise it loads average, max and min BPM
 * on the IO dispatcher, then the period's chart data list, then has the heart chart manager build
 * chart data. The fields L$0, L$1, L$2 and I$0 carry the scope, view model, target live data and
 * period across each suspension, and label selects the step to resume.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.cache.ScopeUtils;
import app.db.util.CommonUtils;
import app.room.member.LoadAvgBpmLambda;
import app.room.member.LoadMaxBpmLambda;
import app.room.member.LoadMinBpmLambda;
import app.room.member.MemberRepository;
import builders.Builders;
import chart.HeartChartManager;
import continuation.Continuation2;
import core.UnitType;
import data.DataManager;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import java.util.List;
import range.TimeRange;
import scope.AppDispatchers;
import scope.CoroutineScopeType;
import suspending.SourceMetadata;
import suspending.SuspendLambdaBase;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.HeartResultViewModel$updateHrData$1", f = "HeartResultViewModel.kt", l = {117, 125, 128, 131, 132, 137, 140}, m = "invokeSuspend")
public class UpdateHrDataContinuation2 extends SuspendLambdaBase implements SuspendFunction2 {
    public final /* synthetic */ int $period;
    // Holds the period while suspended in the average, max or min steps, because locals are lost
    // when the method returns COROUTINE_SUSPENDED.
    public int I$0;
    // Holds the coroutine scope given to create, except on the fallback path (label 7), where it
    // is repointed to the view model.
    public /* synthetic */ Object L$0;
    public HeartResultViewModel L$1;
    // The live data that the pending step's result must be written to, captured before suspending
    // so that the resumed case can set it directly.
    public MutableLiveData L$2;
    public int label;
    public final /* synthetic */ HeartResultViewModel this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        HeartResultViewModel viewModel;
        // Each resume case breaks out of the labelled block that ends just after the step it was
        // waiting on, so execution continues from the following step instead of restarting.
        fallbackLoaded: {
            MutableLiveData chartLive;
            CoroutineScopeType scope;
            listLoaded: {
                int period;
                MutableLiveData minLive;
                minLoaded: {
                    MutableLiveData maxLive;
                    maxLoaded: {
                        MutableLiveData avgLive;
                        avgLoaded: {
                            // Label 0 is the first entry, labels 1 to 6 follow the normal steps in
                            // order, and label 7 follows the default-range count.
                            switch (this.label) {
                                case 0: {
                                    CommonUtils.throwOnFailure($result);
                                    scope = (CoroutineScopeType) this.L$0;
                                    MemberRepository repository = DataManager.Holder.getInstance().member;
                                    // Stored before the first suspension so that case 1 can
                                    // restore the scope.
                                    this.L$0 = scope;
                                    this.label = 1;
                                    $result = repository.loadMeasurements(this.$period, this);
                                    if ($result == coroutine_suspended) {
                                        return coroutine_suspended;
                                    }
                                    break;
                                }
                                case 1:
                                    scope = (CoroutineScopeType) this.L$0;
                                    CommonUtils.throwOnFailure($result);
                                    break;
                                case 2:
                                    period = this.I$0;
                                    avgLive = this.L$2;
                                    viewModel = this.L$1;
                                    scope = (CoroutineScopeType) this.L$0;
                                    CommonUtils.throwOnFailure($result);
                                    break avgLoaded;
                                case 3:
                                    period = this.I$0;
                                    maxLive = this.L$2;
                                    viewModel = this.L$1;
                                    scope = (CoroutineScopeType) this.L$0;
                                    CommonUtils.throwOnFailure($result);
                                    break maxLoaded;
                                case 4:
                                    period = this.I$0;
                                    minLive = this.L$2;
                                    viewModel = this.L$1;
                                    scope = (CoroutineScopeType) this.L$0;
                                    CommonUtils.throwOnFailure($result);
                                    break minLoaded;
                                case 5:
                                    viewModel = this.L$1;
                                    scope = (CoroutineScopeType) this.L$0;
                                    CommonUtils.throwOnFailure($result);
                                    break listLoaded;
                                case 6:
                                    chartLive = this.L$2;
                                    CommonUtils.throwOnFailure($result);
                                    // Chart data was the last step, so resuming here writes it and
                                    // ends the run.
                                    chartLive.setValue($result);
                                    return UnitType.INSTANCE;
                                case 7:
                                    // On the fallback path L$0 holds the view model rather than
                                    // the scope, hence this cast.
                                    viewModel = (HeartResultViewModel) this.L$0;
                                    CommonUtils.throwOnFailure($result);
                                    break fallbackLoaded;
                                default:
                                    throw new IllegalStateException(CommonUtils.decodeConstant(""));
                            }
                            viewModel = this.this$0;
                            period = this.$period;
                            // For example, a count of 0 is posted to recordCountLive as 0 and then
                            // sends the run down the fallback branch below.
                            int count = ((Number) $result).intValue();
                            viewModel.recordCountLive.setValue(Integer.valueOf(count));
                            // Nothing recorded for this period: look at the default range instead
                            if (count <= 0) {
                                MemberRepository repository = DataManager.Holder.getInstance().member;
                                int defaultPeriod = TimeRange.DEFAULT.value;
                                // Only the view model is needed after the fallback count, so L$1
                                // and L$2 are cleared and L$0 is reused for it.
                                this.L$0 = viewModel;
                                this.L$1 = null;
                                this.L$2 = null;
                                this.label = 7;
                                $result = repository.loadMeasurements(defaultPeriod, this);
                                if ($result == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                                break fallbackLoaded;
                            }
                            // Captured before the call, so the average lands in this same live
                            // data object whether the result comes back directly or through case
                            // 2.
                            avgLive = viewModel.avgBpmLive;
                            MemberRepository repository = DataManager.Holder.getInstance().member;
                            this.L$0 = scope;
                            this.L$1 = viewModel;
                            this.L$2 = avgLive;
                            // The period is saved again at every step because each resume case
                            // restores it from I$0.
                            this.I$0 = period;
                            this.label = 2;
                            $result = Builders.withContext(AppDispatchers.IO, new LoadAvgBpmLambda(period, repository, null), this);
                            if ($result == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                        avgLive.setValue($result);
                        // The max BPM result is written to selectedTabLive.
                        maxLive = viewModel.selectedTabLive;
                        MemberRepository repository = DataManager.Holder.getInstance().member;
                        this.L$0 = scope;
                        this.L$1 = viewModel;
                        this.L$2 = maxLive;
                        this.I$0 = period;
                        this.label = 3;
                        Object loadMaxBpm = Builders.withContext(AppDispatchers.IO, new LoadMaxBpmLambda(period, repository, null), this);
                        if (loadMaxBpm == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        $result = loadMaxBpm;
                    }
                    maxLive.setValue($result);
                    // The min BPM result is written to rangeLive.
                    minLive = viewModel.rangeLive;
                    MemberRepository repository = DataManager.Holder.getInstance().member;
                    this.L$0 = scope;
                    this.L$1 = viewModel;
                    this.L$2 = minLive;
                    this.I$0 = period;
                    this.label = 4;
                    $result = Builders.withContext(AppDispatchers.IO, new LoadMinBpmLambda(period, repository, null), this);
                    if ($result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                minLive.setValue($result);
                MemberRepository repository = DataManager.Holder.getInstance().member;
                this.L$0 = scope;
                this.L$1 = viewModel;
                // The chart list is written to the view model's measurementsLive after resuming,
                // so no target live data needs to be held.
                this.L$2 = null;
                this.label = 5;
                // Unlike the BPM loads, this call and loadMeasurements are made without switching
                // to the IO dispatcher.
                $result = repository.loadChartData(period, this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            List measurements = (List) $result;
            viewModel.measurementsLive.setValue(measurements);
            // Set just before chart building starts. This coroutine does not reset it afterwards.
            viewModel.isLoading = true;
            chartLive = viewModel.chartDataLive;
            HeartChartManager heartChartManager = viewModel.formatter;
            this.L$0 = scope;
            this.L$1 = viewModel;
            this.L$2 = chartLive;
            this.label = 6;
            // If this suspends, case 6 writes the result. Otherwise it is written just below.
            $result = heartChartManager.createChartData(measurements, this);
            if ($result == coroutine_suspended) {
                return coroutine_suspended;
            }
            chartLive.setValue($result);
            return UnitType.INSTANCE;
        }
        // The default range has records: reload with it
        if (((Number) $result).intValue() > 0) {
            int defaultPeriod = TimeRange.DEFAULT.value;
            Builders.launch(ScopeUtils.viewModelScope(viewModel), null, null, new UpdateHrDataContinuation2(defaultPeriod, viewModel, null), 3);
        }
        return UnitType.INSTANCE;
    }

    public UpdateHrDataContinuation2(int $period, HeartResultViewModel $receiver, Continuation2<? super UpdateHrDataContinuation2> $completion) {
        super(2, $completion);
        this.$period = $period;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation2<UnitType> create(Object value, Continuation2<?> continuation2) {
        UpdateHrDataContinuation2 updateHrDataContinuation2 = new UpdateHrDataContinuation2(this.$period, this.this$0, (Continuation2) continuation2);
        // The scope argument goes into L$0, where case 0 reads it.
        updateHrDataContinuation2.L$0 = value;
        return (Continuation2<UnitType>) (Continuation2) updateHrDataContinuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation starts a fresh copy, passing Unit as the initial result so that
        // execution begins at label 0.
        return ((UpdateHrDataContinuation2) (Object) create(obj, (Continuation2) obj2)).invokeSuspend(UnitType.INSTANCE);
    }
}
