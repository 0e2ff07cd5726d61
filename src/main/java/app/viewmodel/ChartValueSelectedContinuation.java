/*
 * Runs when a blood-sugar chart value is selected: it builds a BloodSugarChartDataset from the
 * highlighted entry and the view model's bsRepository, runs it on the IO dispatcher through
 * withContext, and writes the returned list to the view model's lineEntries. label names the state
 * to resume in, 0 for a fresh start and 1 after the IO work has returned.
 */
package app.viewmodel;

import app.builders.CoroutineLauncher;
import app.coroutine.Continuation;
import app.db.util.CommonUtils;
import app.dispatch.Dispatchers;
import app.functions.SuspendFunction2;
import app.intrinsics.CoroutineSingletons;
import app.suspendlambda.SourceMetadata;
import app.suspendlambda.SuspendLambdaBase;
import app.unit.UnitType;
import chart.BloodSugarChartDataset;
import chart.RepositoryType;
import com.github.mikephil.charting.data.Entry;

import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.HealthTrackerViewModel$chartBsOnValueSelected$1", f = "HealthTrackerViewModel.kt", l = 411, m = "invokeSuspend")
public final class ChartValueSelectedContinuation extends SuspendLambdaBase implements SuspendFunction2 {

    public final Entry highlight;

    public int label;

    public final HealthTrackerViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label2 = this.label;
        if (label2 == 0) {
            CommonUtils.throwOnFailure(result);
            RepositoryType repositoryType = this.viewModel.bsRepository;
            BloodSugarChartDataset bloodSugarChartDataset = new BloodSugarChartDataset(this.highlight, repositoryType, null);
            // label is set before the call so that, if withContext suspends, the resume enters the
            // label 1 branch and goes straight to publishing the result.
            this.label = 1;
            result = CoroutineLauncher.withContext(Dispatchers.IO, bloodSugarChartDataset, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (label2 == 1) {
            CommonUtils.throwOnFailure(result);
        } else {
            // Any label other than 0 or 1 is not a valid resume point.
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
        List entries = (List) result;
        // A null list leaves lineEntries unchanged.
        if (entries != null) {
            this.viewModel.lineEntries.setValue(entries);
        }
        return UnitType.instance;
    }

    public ChartValueSelectedContinuation(HealthTrackerViewModel viewModel2, Entry chartHighlight, Continuation<? super ChartValueSelectedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel2;
        this.highlight = chartHighlight;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke never reuses this instance: it builds a fresh copy through create and starts it
        // at label 0 with a unit result.
        return ((ChartValueSelectedContinuation) (Object) create(scope, (Continuation) completion)).invokeSuspend(UnitType.instance);
    }

    @Override
    public final Continuation<UnitType> create(Object value, Continuation<?> continuation) {
        // The copy keeps the same view model and highlighted entry but starts with its own label
        // of 0.
        ChartValueSelectedContinuation chartValueSelectedContinuation = new ChartValueSelectedContinuation(this.viewModel, this.highlight, (Continuation) continuation);
        return (Continuation<UnitType>) (Continuation) chartValueSelectedContinuation;
    }
}
