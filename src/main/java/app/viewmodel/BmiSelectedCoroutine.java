/*
 * Rebuilds the BMI chart data when a chart value is selected and publishes the result to the view
 * model. On first entry (label 0) it passes the selected entry, the view model's chart manager and
 * the selected index to a BmiSelectedDataset block. It runs that block with withContext on the IO
 * dispatcher. If the block suspends, the coroutine is later resumed with label 1 and the list as
 * its result. A non-null list is set on chartDataLive. A null list leaves the chart as it was.
 */
package app.viewmodel;

import app.db.util.CommonUtils;
import builders.Builders;
import chart.BmiChartManager;
import chart.BmiSelectedDataset;
import continuation.Continuation2;
import core.UnitType;
import functions.SuspendFunction2;
import com.github.mikephil.charting.data.Entry;
import intrinsics.CoroutineSingletons;
import java.util.List;
import scope.AppDispatchers;
import suspending.SourceMetadata;
import suspending.SuspendLambdaBase;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BmiViewModel$chartOnValueSelected$1", f = "BmiViewModel.kt", l = {123}, m = "invokeSuspend")
public final class BmiSelectedCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final /* synthetic */ Entry $chartEntry;
    public final /* synthetic */ int $selectedIndex;
    public int label;
    public final /* synthetic */ BmiViewModel this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CommonUtils.throwOnFailure($result);
                BmiChartManager chartFormatter = this.this$0.chartFormatter;
                // The label is advanced before the call so that a resumption lands in case 1 and
                // does not build the dataset a second time.
                this.label = 1;
                Object generateDataSet = Builders.withContext(AppDispatchers.IO, new BmiSelectedDataset(this.$chartEntry, chartFormatter, this.$selectedIndex, null), this);
                if (generateDataSet == coroutine_suspended) {
                    return coroutine_suspended;
                }
                $result = generateDataSet;
                break;
            case 1:
                CommonUtils.throwOnFailure($result);
                break;
            default:
                // Any other label means this instance was resumed after it had already completed.
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
        // Both paths arrive here with the dataset list in $result: directly when withContext
        // returned without suspending, or as the resume value in case 1.
        List it = (List) $result;
        if (it != null) {
            this.this$0.chartDataLive.setValue(it);
        }
        return UnitType.INSTANCE;
    }

    public BmiSelectedCoroutine(BmiViewModel $receiver, Entry $chartEntry, int $selectedIndex, Continuation2<? super BmiSelectedCoroutine> $completion) {
        // The 2 is the lambda's parameter count, matching the two-argument invoke below.
        super(2, $completion);
        this.this$0 = $receiver;
        this.$chartEntry = $chartEntry;
        this.$selectedIndex = $selectedIndex;
    }

    @Override
    public final Continuation2<UnitType> create(Object value, Continuation2<?> continuation2) {
        return (Continuation2<UnitType>) (Continuation2) new BmiSelectedCoroutine(this.this$0, this.$chartEntry, this.$selectedIndex, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation works on a fresh copy from create and starts it with Unit as the initial
        // result, so case 0 runs.
        return ((BmiSelectedCoroutine) (Object) create(obj, (Continuation2) obj2)).invokeSuspend(UnitType.INSTANCE);
    }
}
