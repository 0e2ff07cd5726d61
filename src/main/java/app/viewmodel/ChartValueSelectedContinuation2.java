/*
 * Handles a chart value selection. From the selected Entry, the view model's HeartChartManager and
 * an index, it builds a list of data sets on the IO dispatcher and stores that list in the view
 * model's chartDataLive. invokeSuspend is a resumable state machine. With label 0 it starts the
 * work and may return the suspension marker. When it is resumed with label 1, it checks the
 * delivered result and falls through to the same publishing step. invoke runs a fresh copy made by
 * create, so each run starts at label 0.
 */
package app.viewmodel;

import app.builders.CoroutineBuilders;
import app.continuations.Continuation2;
import app.coroutines.SourceMetadata;
import app.coroutines.SuspendLambdaBase;
import app.db.util.CommonUtils;
import app.functions.SuspendFunction2;
import app.scopes.CoroutineScopeType;
import app.scopes.DispatcherPool;
import app.suspension.CoroutineSingletons;
import app.units.UnitType;
import chart.HeartChartManager;
import chart.HeartSelectedDataset;
import com.github.mikephil.charting.data.Entry;

import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.HeartTrackerViewModel$chartOnValueSelected$1", f = "HeartTrackerViewModel.kt", l = {191}, m = "invokeSuspend")
public final class ChartValueSelectedContinuation2 extends SuspendLambdaBase implements SuspendFunction2 {
    // 0 before the dataset work starts and 1 while it is pending; any other value reaching
    // invokeSuspend throws IllegalStateException.
    public int label;
    public final HeartRateViewModel viewModel;
    public final Entry chartEntry;
    public final int index;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                CommonUtils.throwOnFailure(result);
                HeartChartManager manager = this.viewModel.axisFormatter;
                Entry entry = this.chartEntry;
                int index = this.index;
                // The label is set before the call, so a resumed call lands in case 1 and only
                // publishes the result instead of starting the dataset work again.
                this.label = 1;
                // getClass on a null axisFormatter throws NullPointerException here, before any
                // work is dispatched.
                manager.getClass();
                // Passing this as the continuation means withContext either returns the list
                // directly or returns the suspension marker and later delivers the list through
                // invokeSuspend.
                result = CoroutineBuilders.withContext(DispatcherPool.IO, new HeartSelectedDataset(entry, manager, index, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                CommonUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
        // Both the direct path and the resumed path reach this cast with the dataset result in
        // result.
        List list = (List) result;
        // A null list leaves chartDataLive holding its previous value.
        if (list != null) {
            this.viewModel.chartDataLive.setValue(list);
        }

        return UnitType.INSTANCE;
    }

    public ChartValueSelectedContinuation2(HeartRateViewModel viewModel, Entry chartEntry, int index, Continuation2<? super ChartValueSelectedContinuation2> continuation) {
        // 2 matches the two arguments invoke takes, a scope and a continuation.
        super(2, (Continuation2) continuation);
        this.viewModel = viewModel;
        this.chartEntry = chartEntry;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create makes a new instance, so its label starts at 0; UnitType.INSTANCE is only the
        // initial resume value for case 0.
        return ((ChartValueSelectedContinuation2) (Object) create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }

    @Override
    public final Continuation2<UnitType> create(Object scope, Continuation2<?> continuation) {
        // Only viewModel, chartEntry and index are copied; the scope argument is not kept.
        return (Continuation2<UnitType>) (Continuation2) new ChartValueSelectedContinuation2(this.viewModel, this.chartEntry, this.index, (Continuation2) continuation);
    }
}
