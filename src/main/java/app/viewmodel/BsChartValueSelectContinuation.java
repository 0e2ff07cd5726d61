/*
 * Handles a value selection on the blood sugar chart by building the matching item list in the
 * background and publishing it. On first run it takes the view model's RepositoryType and runs a
 * BloodSugarChartDataset with the selected entry and that repository on the IO dispatcher. It sets
 * label to 1 first so that a suspension resumes past the call. When the list arrives, either
 * directly or on resume, it is set on itemsLiveData; a null result leaves the live data as it was.
 */
package app.viewmodel;

import chart.BloodSugarChartDataset;
import com.github.mikephil.charting.data.Entry;
import chart.RepositoryType;
import app.coroutine.CoroutineBase;
import app.coroutine.ContinuationTypes;
import app.coroutine.CoroutineScopes;
import app.coroutine.Coroutines;
import app.coroutine.Functions;
import app.coroutine.Units;
import app.db.util.Messages;
import app.db.util.CommonUtils;
import java.util.List;

@CoroutineBase.SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BsResultViewModel$chartOnValueSelected$1", f = "BsResultViewModel.kt", l = 142, m = "invokeSuspend")
public final class BsChartValueSelectContinuation extends CoroutineBase.SuspendLambdaBase implements Functions.SuspendFunction2 {
    public final Entry $entry;
    /**
     * 0 before the dataset work starts, 1 when resuming with its result.
     */
    public int label;
    public final BpNoteViewModel viewModel;

    public BsChartValueSelectContinuation(BpNoteViewModel bpNoteViewModel, Entry chartEntry, ContinuationTypes.Continuation2<? super BsChartValueSelectContinuation> continuation2) {
        super(2, continuation2);
        this.viewModel = bpNoteViewModel;
        this.$entry = chartEntry;
    }

    @Override // app.coroutine.CoroutineBase.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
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
            RepositoryType repositoryType = this.viewModel.labelFormatter;
            Entry chartEntry = this.$entry;
            this.label = 1;
            // getClass serves only as a null check: a null repository throws before any work is
            // dispatched.
            repositoryType.getClass();
            obj = Coroutines.CoroutineLauncher.withContext(kotlinx.coroutines.Dispatchers.getIO(), new BloodSugarChartDataset(chartEntry, repositoryType, null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // This runs after withContext returns to this coroutine's context, not on the IO thread,
        // which is why setValue can be used here.
        List list = (List) obj;
        if (list != null) {
            this.viewModel.itemsLiveData.setValue(list);
        }
        return Units.UnitType.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and starts it with Unit, so each call runs the
        // selection handling once from label 0.
        return ((BsChartValueSelectContinuation) (Object) create((CoroutineScopes.CoroutineScopeType) obj, (ContinuationTypes.Continuation2) obj2)).invokeSuspend(Units.UnitType.INSTANCE);
    }

    @Override // app.coroutine.CoroutineBase.SuspendLambdaBase
    public final ContinuationTypes.Continuation2<Units.UnitType> create(Object obj, ContinuationTypes.Continuation2<?> continuation2) {
        // Copies the view model and selected entry into a new instance bound to the given
        // continuation; the first argument is not used.
        return (ContinuationTypes.Continuation2<Units.UnitType>) (ContinuationTypes.Continuation2) new BsChartValueSelectContinuation(this.viewModel, this.$entry, (ContinuationTypes.Continuation2<Object>) continuation2);
    }
}
