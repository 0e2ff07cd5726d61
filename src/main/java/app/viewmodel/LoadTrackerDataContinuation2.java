/*
 * Loads the blood pressure screen in four steps, in order. First it computes text on IO into
 * textLive, then history items on IO into itemsLive. Next it builds chart data sets through
 * chartManager.createChartData, stores them on the manager and posts them to chartLive. Last it
 * computes pie data on IO into profileLive. invokeSuspend is a state machine in which state names
 * the pending step and pendingLiveData holds the object that receives that step's result. Each
 * case repeats the rest of the sequence from its own step onward, so changing one step means
 * editing every case that contains it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.builders.CoroutineBuilders;
import app.cache.model.BloodPressureRecord;
import app.continuations.Continuation2;
import app.coroutines.SourceMetadata;
import app.coroutines.SuspendLambdaBase;
import app.db.util.CommonUtils;
import app.functions.SuspendFunction2;
import app.scopes.CoroutineScopeType;
import app.scopes.DispatcherPool;
import app.suspension.CoroutineSingletons;
import app.text.TextProvider;
import app.units.UnitType;
import chart.BloodPressureChartManager;

import java.util.List;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BloodPressureViewModel$loadTrackerData$1", f = "BloodPressureViewModel.kt", l = {77, 78, 80, 82}, m = "invokeSuspend")
public final class LoadTrackerDataContinuation2 extends SuspendLambdaBase implements SuspendFunction2 {
    // Ranges from 0 to 4: 0 means not started, and 1 to 4 mean the text, items, chart or pie step
    // is pending. Any other value throws.
    public int state;
    // Holds textLive in state 1, itemsLive in state 2, the BloodPressureChartManager in state 3
    // and profileLive in state 4. It is reassigned before every suspension point, so it is only
    // meaningful right after a resume.
    public Object pendingLiveData;
    public final BloodPressureViewModel viewModel;
    // The same list feeds both the history step and the chart step.
    public final List<BloodPressureRecord> records;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object pie;
        BloodPressureChartManager chartManager;

        switch (this.state) {
            case 0: {
                CommonUtils.throwOnFailure(result);
                this.viewModel.isLoading = true;
                MutableLiveData textTarget = this.viewModel.textLive;
                TextProvider text = this.viewModel.textProvider.getValue();
                // A missing textProvider value falls back to TextProvider.EMPTY, so
                // LoadTextContinuation always gets a provider.
                if (text == null) {
                    text = TextProvider.EMPTY;
                }
                // The target and state are saved before the call; if withContext suspends, case 1
                // uses them to write the text into textLive and continue.
                this.pendingLiveData = textTarget;
                this.state = 1;
                result = CoroutineBuilders.withContext(DispatcherPool.IO, new LoadTextContinuation(text, null), this);
                if (result == suspended) {
                    return suspended;
                }
                // On this path withContext returned the value without suspending, so it is applied
                // at once. LiveData.setValue must run on the main thread.
                textTarget.setValue(result);
                MutableLiveData itemsTarget = this.viewModel.itemsLive;
                List<BloodPressureRecord> records = this.records;
                this.pendingLiveData = itemsTarget;
                this.state = 2;
                result = CoroutineBuilders.withContext(DispatcherPool.IO, new BloodPressureHistoryCoroutine(records, null), this);
                if (result == suspended) {
                    return suspended;
                }
                itemsTarget.setValue(result);

                chartManager = this.viewModel.chartManager;
                List<BloodPressureRecord> records2 = this.records;
                // Here the pending target is the chart manager rather than a LiveData, and case 3
                // casts it back accordingly.
                this.pendingLiveData = chartManager;
                this.state = 3;
                // createChartData is called directly as a suspend function with this as its
                // continuation; it is not wrapped in withContext here.
                result = chartManager.createChartData(records2, this);
                if (result == suspended) {
                    return suspended;
                }
                // The data sets are stored on the manager first, and chartLive is then posted from
                // that same field, so both refer to the same list.
                chartManager.dataSets = (List) result;
                // postValue hands the value over asynchronously, while the other targets use
                // setValue. Observers can therefore see profileLive change before chartLive.
                this.viewModel.chartLive.postValue(this.viewModel.chartManager.dataSets);

                MutableLiveData profileTarget = this.viewModel.profileLive;
                this.pendingLiveData = profileTarget;
                this.state = 4;
                // Unlike the earlier steps, the pie data is built from the view model rather than
                // from records.
                pie = CoroutineBuilders.withContext(DispatcherPool.IO, new BpPieDataContinuation(this.viewModel, null), this);
                if (pie == suspended) {
                    return suspended;
                }
                profileTarget.setValue(pie);
                // Reached only when all four steps completed without suspending.
                return UnitType.INSTANCE;
            }

            case 1: {
                CommonUtils.throwOnFailure(result);
                // The cast relies on state 1 being set only while pendingLiveData holds textLive.
                // For example, if the text step suspended, the delivered text is written here and
                // the items step starts with state 2.
                MutableLiveData textTarget1 = (MutableLiveData) this.pendingLiveData;
                textTarget1.setValue(result);
                MutableLiveData itemsTarget = this.viewModel.itemsLive;
                List<BloodPressureRecord> records3 = this.records;
                this.pendingLiveData = itemsTarget;
                this.state = 2;
                result = CoroutineBuilders.withContext(DispatcherPool.IO, new BloodPressureHistoryCoroutine(records3, null), this);
                if (result == suspended) {
                    return suspended;
                }
                itemsTarget.setValue(result);

                chartManager = this.viewModel.chartManager;
                List<BloodPressureRecord> records4 = this.records;
                this.pendingLiveData = chartManager;
                this.state = 3;
                result = chartManager.createChartData(records4, this);
                if (result == suspended) {
                    return suspended;
                }
                chartManager.dataSets = (List) result;
                this.viewModel.chartLive.postValue(this.viewModel.chartManager.dataSets);

                MutableLiveData profileTarget = this.viewModel.profileLive;
                this.pendingLiveData = profileTarget;
                this.state = 4;
                pie = CoroutineBuilders.withContext(DispatcherPool.IO, new BpPieDataContinuation(this.viewModel, null), this);
                if (pie == suspended) {
                    return suspended;
                }
                profileTarget.setValue(pie);
                return UnitType.INSTANCE;
            }

            case 2: {
                CommonUtils.throwOnFailure(result);
                // Resuming from the items step: result is the history list, and the chart step
                // follows.
                MutableLiveData itemsTarget1 = (MutableLiveData) this.pendingLiveData;
                itemsTarget1.setValue(result);
                chartManager = this.viewModel.chartManager;
                List<BloodPressureRecord> records2 = this.records;
                this.pendingLiveData = chartManager;
                this.state = 3;
                result = chartManager.createChartData(records2, this);
                if (result == suspended) {
                    return suspended;
                }
                chartManager.dataSets = (List) result;
                this.viewModel.chartLive.postValue(this.viewModel.chartManager.dataSets);

                MutableLiveData profileTarget = this.viewModel.profileLive;
                this.pendingLiveData = profileTarget;
                this.state = 4;
                pie = CoroutineBuilders.withContext(DispatcherPool.IO, new BpPieDataContinuation(this.viewModel, null), this);
                if (pie == suspended) {
                    return suspended;
                }
                profileTarget.setValue(pie);
                return UnitType.INSTANCE;
            }

            case 3: {
                CommonUtils.throwOnFailure(result);
                // State 3 stores the chart manager itself, so the resumed data sets are assigned
                // to it directly.
                chartManager = (BloodPressureChartManager) this.pendingLiveData;
                chartManager.dataSets = (List) result;
                this.viewModel.chartLive.postValue(this.viewModel.chartManager.dataSets);

                MutableLiveData profileTarget = this.viewModel.profileLive;
                this.pendingLiveData = profileTarget;
                this.state = 4;
                pie = CoroutineBuilders.withContext(DispatcherPool.IO, new BpPieDataContinuation(this.viewModel, null), this);
                if (pie == suspended) {
                    return suspended;
                }
                profileTarget.setValue(pie);
                return UnitType.INSTANCE;
            }

            case 4: {
                CommonUtils.throwOnFailure(result);
                // Final step: the pie result goes into profileLive, and the work is done.
                MutableLiveData profile = (MutableLiveData) this.pendingLiveData;
                profile.setValue(result);
                return UnitType.INSTANCE;
            }

            default:
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
    }

    public LoadTrackerDataContinuation2(BloodPressureViewModel viewModel, List<BloodPressureRecord> records, Continuation2<? super LoadTrackerDataContinuation2> continuation) {
        // 2 matches the two arguments invoke takes.
        super(2, (Continuation2) continuation);
        this.viewModel = viewModel;
        this.records = records;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create produces a new instance whose state is 0 and whose pendingLiveData is null.
        return ((LoadTrackerDataContinuation2) (Object) create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }

    @Override
    public final Continuation2<UnitType> create(Object scope, Continuation2<?> continuation) {
        // Only viewModel and records are copied; state and pendingLiveData start fresh.
        return (Continuation2<UnitType>) (Continuation2) new LoadTrackerDataContinuation2(this.viewModel, this.records, (Continuation2) continuation);
    }
}
