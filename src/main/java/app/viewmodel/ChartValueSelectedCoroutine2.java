/*
 * Handles a selected chart point in two states. At label 0 it hands BmiSelectedDataset, built from
 * the entry, the view model's chart manager and the index, to withContext with the background
 * dispatcher. At label 1 it resumes with that result. A non-null result list goes to
 * notesLiveData, and a null result leaves it unchanged.
 */
package app.viewmodel;

import app.db.util.CommonUtils;
import continuations.Continuation2;
import core.UnitType;

import java.util.List;

@suspending.CoroutineDebugInfo(c = "com.taldaren.heartratepro.manage.viewmodel.BmiResultViewModel$chartOnValueSelected$1", f = "BmiResultViewModel.kt", l = 124, m = "invokeSuspend")
public final class ChartValueSelectedCoroutine2 extends suspending.SuspendLambdaBase implements functions.SuspendFunction2 {

    public int label;
    /**
     * Passed to BmiSelectedDataset together with the entry; no range check is made here.
     */
    public final int index;
    public final com.github.mikephil.charting.data.Entry selectedEntry;
    public final RecordChartViewModel viewModel;

    public ChartValueSelectedCoroutine2(
            RecordChartViewModel bmiResultViewModel,
            com.github.mikephil.charting.data.Entry entry,
            int selectedIndex,
            Continuation2<? super ChartValueSelectedCoroutine2> continuation) {

        super(2, (Continuation2) continuation);
        viewModel = bmiResultViewModel;
        selectedEntry = entry;
        index = selectedIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        Object suspended =
                intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        int label = this.label;

        List list;

        // A non-zero label means the background task has finished and obj already holds its
        // result; any value other than 0 or 1 is rejected.
        if (label != 0) {

            if (label != 1) {

                throw new IllegalStateException(
                        CommonUtils.decodeConstant(""));
            }

            CommonUtils.throwOnFailure(obj);

        } else {

            CommonUtils.throwOnFailure(obj);

            chart.BmiChartManager manager =
                    viewModel.valueFormatter;

            com.github.mikephil.charting.data.Entry entry =
                    selectedEntry;

            int index =
                    this.index;

            // Set before the call, so a resume after suspension enters the label 1 branch instead
            // of starting the work again.
            this.label = 1;

            // Dereferences the manager here, so a null valueFormatter throws NullPointerException
            // before any background work is scheduled.
            manager.getClass();

            obj = launching.CoroutineLauncher.withContext(
                    dispatching.CoroutineDispatchers.background,
                    new chart.BmiSelectedDataset(
                            entry, manager, index, null),
                    this);

            if (obj == suspended) {

                return suspended;
            }
        }

        // Both the immediate return and the resumed path reach this point with the computed list
        // in obj.
        list = (List) obj;

        if (list != null) {

            // setValue requires the main thread, so the coroutine must be resumed on it.
            viewModel.notesLiveData.setValue(list);
        }

        return UnitType.instance;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {

        // Each call creates a new instance and runs it from label 0 with Unit as the initial
        // result.
        return ((ChartValueSelectedCoroutine2)
                (Object) create(
                        (dispatching.CoroutineScopeType) scope,
                        (Continuation2) obj))
                .invokeSuspend(UnitType.instance);
    }

    @Override
    public final Continuation2<UnitType> create(
            Object obj,
            Continuation2<?> continuation) {

        // Copies the view model, entry and index into the new instance, so concurrent selections
        // do not share a label.
        return (Continuation2<UnitType>)
                (Continuation2)
                        new ChartValueSelectedCoroutine2(
                                viewModel,
                                selectedEntry,
                                index,
                                (Continuation2) continuation);
    }
}
