package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * HistoryFragment's load of the chosen period (the first commit's HeartResultViewModel$updateHrData$1 on the VM that
 * HistoryFragment names MeasureChartViewModel). That VM keeps no per-period summary (average/max/min): its readings
 * and bars are loaded by setCategory, which the fragment calls right after, so this only completes.
 */
public final class ChartLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int period;
    public final MeasureChartViewModel viewModel;

    public ChartLoadContinuation(int period, MeasureChartViewModel viewModel, Continuation<? super ChartLoadContinuation> completion) {
        super(2, (Continuation) completion);
        this.period = period;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChartLoadContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChartLoadContinuation(this.period, this.viewModel, completion);
    }
}
