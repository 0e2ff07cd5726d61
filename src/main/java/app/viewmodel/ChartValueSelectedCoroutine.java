/*
 * Runs when a chart value is selected. It keeps the view model, the selected entry and an index.
 * On its first pass it runs a SelectedValueLoader on the IO dispatcher through withContext. When
 * that returns a non-null list, it posts the list to the view model's chartDataLive. The label
 * field records how far the body has run: 0 before the load and 1 after it resumes.
 */
package app.viewmodel;

import app.db.util.CommonUtils;
import chart.HeartChartManager;
import chart.SelectedValueLoader;

import java.util.List;

@coroutine.SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.HeartResultViewModel$chartOnValueSelected$1", f = "HeartResultViewModel.kt", l = {178}, m = "invokeSuspend")
public final class ChartValueSelectedCoroutine extends coroutine.SuspendLambdaBase implements function.SuspendFunction2 {
    public final com.github.mikephil.charting.data.Entry $e;
    // Index handed to the loader along with the entry and the view model's formatter.
    public final int $index;
    // Resume point of invokeSuspend: 0 = not started, 1 = waiting for the loader.
    public int label;
    public final HeartResultViewModel this$0;

    public ChartValueSelectedCoroutine(HeartResultViewModel heartResultViewModel, com.github.mikephil.charting.data.Entry chartHighlight, int i, continuations.Continuation2<? super ChartValueSelectedCoroutine> continuation) {
        super(2, (continuations.Continuation2) continuation);
        this.this$0 = heartResultViewModel;
        this.$e = chartHighlight;
        this.$index = i;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a fresh copy made by create, so label always starts at 0, with
        // Unit as the first result.
        return ((ChartValueSelectedCoroutine) (Object) create((coroutinescope.CoroutineScopeType) scope, (continuations.Continuation2) continuation)).invokeSuspend(core.UnitType.INSTANCE);
    }

    @Override
    public final continuations.Continuation2<core.UnitType> create(Object value, continuations.Continuation2<?> continuation) {
        // The value argument is ignored, because all inputs were captured in the constructor.
        return (continuations.Continuation2<core.UnitType>) (continuations.Continuation2) new ChartValueSelectedCoroutine(this.this$0, this.$e, this.$index, (continuations.Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = suspension.CoroutineState.SUSPENDED;
        switch (this.label) {
            case 0:
                CommonUtils.throwOnFailure(result);
                HeartChartManager heartChartManager = this.this$0.formatter;
                int index = this.$index;
                // Set before the call, so that resuming after a suspension enters case 1 instead
                // of starting the load again.
                this.label = 1;
                // the selected values are loaded off the main thread
                result = builder.CoroutineLauncher.withContext(coroutinescope.WorkDispatchers.IO, new SelectedValueLoader(this.$e, heartChartManager, index, null), this);
                // The loader suspended, so the marker is returned and the list arrives later
                // through case 1.
                if (result == obj) {
                    return obj;
                }
                break;

            case 1:
                CommonUtils.throwOnFailure(result);
                break;

            default:
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }

        List list = (List) result;
        // A null result leaves the chart data unchanged.
        if (list != null) {
            // LiveData.setValue needs the main thread, so this relies on the coroutine being
            // launched there; withContext switches back after the load.
            this.this$0.chartDataLive.setValue(list);
        }
        return core.UnitType.INSTANCE;
    }
}
