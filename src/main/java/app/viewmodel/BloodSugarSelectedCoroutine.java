/*
 * Coroutine body that runs when a chart value is selected. It loads chart entries for the
 * highlighted Entry from the view model's repository on the IO dispatcher, then publishes the list
 * to viewModel.chartEntries. invokeSuspend is a two-state machine driven by label: it can return
 * the suspension marker and later be re-entered with the finished list as data. invoke always
 * starts from a fresh copy made by create.
 */
package app.viewmodel;

import chart.BloodSugarChartDataset;
import chart.RepositoryType;

import java.util.List;

import app.db.util.CommonUtils;
import com.github.mikephil.charting.data.Entry;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BloodSugarViewModel$chartOnValueSelected$1", f = "BloodSugarViewModel.kt", l = {146}, m = "invokeSuspend")
public final class BloodSugarSelectedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Resume point: 0 before the IO call, 1 after it; any other value throws.
    public int label;
    public final DailyDataViewModel viewModel;
    public final Entry highlight;

    /** Injects viewModel and highlight. */
    public BloodSugarSelectedCoroutine(DailyDataViewModel viewModel, Entry highlight, kotlin.coroutines.Continuation<? super BloodSugarSelectedCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
        this.highlight = highlight;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(data);

                RepositoryType repository = this.viewModel.repository;
                Entry entry = this.highlight;
                // Set before the call so that a later resume enters case 1 instead of starting the
                // load again.
                this.label = 1;

                // Throws NullPointerException here if repository is null, before any work is
                // dispatched.
                repository.getClass();
                data = app.coroutine.KotlinAliases.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                        new BloodSugarChartDataset(entry, repository, null), this);
                if (data == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(data);
                break;
            default:
                String str = CommonUtils.decodeConstant("");
                throw new IllegalStateException(str);
        }

        List entries = (List) data;

        // A null result leaves chartEntries at its previous value.
        if (entries != null) {
            viewModel.chartEntries.setValue(entries);
        }

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object data, Object completion) {
        // Goes through create so that each invocation runs from label 0 with its own state.
        return ((BloodSugarSelectedCoroutine) (Object) this.create((kotlinx.coroutines.CoroutineScope) data, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object data, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) (new BloodSugarSelectedCoroutine(viewModel, highlight, (kotlin.coroutines.Continuation) completion));
    }
}
