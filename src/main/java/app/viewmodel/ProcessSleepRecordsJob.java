package app.viewmodel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** ChartFragment3's BMI bars: builds the bar data sets of the BMI records (sleepChartHelper) and posts them to secondBarEntries. */
public final class ProcessSleepRecordsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HealthTrackerViewModel viewModel;
    public final List records;
    public int label;

    public ProcessSleepRecordsJob(HealthTrackerViewModel viewModel, List records, Continuation<? super ProcessSleepRecordsJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.records = records;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.viewModel.sleepChartHelper.createChartData(this.records, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.secondBarEntries.setValue(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ProcessSleepRecordsJob(this.viewModel, this.records, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProcessSleepRecordsJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
