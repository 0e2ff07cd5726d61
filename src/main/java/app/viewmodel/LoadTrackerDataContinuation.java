/*
 * Turns a list of blood-pressure records into chart data for a BpResultViewModel and then
 * refreshes its pie data. It raises pendingSave, has the view model's labelFormatter build
 * datasets from trackerList, stores them on the formatter and posts them to itemsLiveData, then
 * runs BpPieDataContinuation on the IO dispatcher and sets its result on profileLive. savedValue
 * carries what each resume needs: the formatter while createChartData is pending (label 1), and
 * the profileLive LiveData while the pie data is pending (label 2).
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.builders.CoroutineLauncher;
import app.cache.model.BloodPressureRecord;
import app.coroutine.Continuation;
import app.db.util.CommonUtils;
import app.dispatch.Dispatchers;
import app.functions.SuspendFunction2;
import app.intrinsics.CoroutineSingletons;
import app.suspendlambda.SourceMetadata;
import app.suspendlambda.SuspendLambdaBase;
import app.unit.UnitType;
import chart.BloodPressureChartManager;

import java.util.List;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BpResultViewModel$loadTrackerData$1", f = "BpResultViewModel.kt", l = {105, 107}, m = "invokeSuspend")
public final class LoadTrackerDataContinuation extends SuspendLambdaBase implements SuspendFunction2 {

    public int label;

    public Object savedValue;

    public final BpResultViewModel viewModel;

    public final List<BloodPressureRecord> trackerList;

    @Override
    public final Object invokeSuspend(Object result) {
        MutableLiveData profileLive;
        BloodPressureChartManager labelFormatter;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label2 = this.label;
        if (label2 == 0) {
            CommonUtils.throwOnFailure(result);
            // pendingSave is raised before any suspension, so it is already true while the chart
            // data is still being built.
            this.viewModel.pendingSave = true;
            BpResultViewModel bpHistoryViewModel = this.viewModel;
            BloodPressureChartManager labelFormatter2 = bpHistoryViewModel.labelFormatter;
            List<BloodPressureRecord> list = this.trackerList;
            // The formatter is kept so that a resume at label 1 assigns dataSets to the same
            // instance that built them.
            this.savedValue = labelFormatter2;
            this.label = 1;
            result = labelFormatter2.createChartData(list, this);
            if (result == suspended) {
                return suspended;
            }
            labelFormatter = labelFormatter2;
        } else if (label2 == 1) {
            labelFormatter = (BloodPressureChartManager) this.savedValue;
            CommonUtils.throwOnFailure(result);
        } else {
            if (((long) label2) != 2) {
                // Labels other than 0, 1 and 2 are rejected.
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            MutableLiveData profileLive3 = (MutableLiveData) this.savedValue;
            CommonUtils.throwOnFailure(result);
            // A resume after the pie work only has to publish its result, so this state returns
            // without going through the chart steps below.
            profileLive3.setValue(result);
            return UnitType.instance;
        }
        labelFormatter.dataSets = (List) result;
        BpResultViewModel viewModel2 = this.viewModel;
        // postValue hands the value to the main thread to deliver later, so observers may see it
        // after this method has moved on.
        viewModel2.itemsLiveData.postValue(viewModel2.labelFormatter.dataSets);
        ViewModelHolder homeViewModel = this.viewModel;
        profileLive = homeViewModel.profileLive;
        BpPieDataContinuation bpPieDataContinuation = new BpPieDataContinuation(homeViewModel, null);
        // profileLive is captured before the suspension so that the label 2 resume writes to the
        // LiveData read here.
        this.savedValue = profileLive;
        this.label = 2;
        result = CoroutineLauncher.withContext(Dispatchers.IO, bpPieDataContinuation, this);
        if (result == suspended) {
            return suspended;
        }
        profileLive.setValue(result);
        return UnitType.instance;
    }

    public LoadTrackerDataContinuation(BpResultViewModel viewModel2, List<BloodPressureRecord> list, Continuation<? super LoadTrackerDataContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel2;
        this.trackerList = list;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadTrackerDataContinuation) (Object) create(scope, (Continuation) completion)).invokeSuspend(UnitType.instance);
    }

    @Override
    public final Continuation<UnitType> create(Object value, Continuation<?> continuation) {
        LoadTrackerDataContinuation loadTrackerDataContinuation = new LoadTrackerDataContinuation(this.viewModel, this.trackerList, (Continuation) continuation);
        return (Continuation<UnitType>) (Continuation) loadTrackerDataContinuation;
    }
}
