/*
 * Marks which BMI chart entry is selected by setting the highlighted flag on every ChartEntry in
 * the owning manager's dataSets, then returns that list. A tapped entry takes priority and is
 * matched by its x value. When there is no entry, a nonzero selectedIndex is used instead, while
 * zero leaves every flag unchanged and yields null. create stores the scope argument in L$0 before
 * invoke runs the body once.
 */
package chart;

import kotlinx.coroutines.CoroutineScope;

import chartdata.ChartEntry;
import dataset.ChartDataSet;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BmiCharManager$createChartSelectedDataset$2", f = "BmiCharManager.kt", l = {}, m = "invokeSuspend")
public final class BmiSelectedDataset extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Tapped chart entry, or null when the selection is given by selectedIndex.
    public final com.github.mikephil.charting.data.Entry $entry;
    // One-based position, where 0 means no index selection.
    public final int $selectedIndex;
    // Scope passed to create and read back at the start of the body.
    public Object L$0;
    public final BmiChartManager this$0;

    public BmiSelectedDataset(com.github.mikephil.charting.data.Entry entry, BmiChartManager bmiCharManager, int i, kotlin.coroutines.Continuation<? super BmiSelectedDataset> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.$entry = entry;
        this.this$0 = bmiCharManager;
        this.$selectedIndex = i;
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        return ((BmiSelectedDataset) (Object) create(coroutineScopeType, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        BmiSelectedDataset highlightFetchBmi = new BmiSelectedDataset(this.$entry, this.this$0, this.$selectedIndex, (kotlin.coroutines.Continuation) continuation2);
        highlightFetchBmi.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) highlightFetchBmi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScopeType = (CoroutineScope) this.L$0;
        List<ChartDataSet> chartDataSet = null;
        float x;
        BmiChartManager bmiCharManager;
        int i;
        // Highlight the entry at the selected x position
        if (this.$entry != null) {
            bmiCharManager = this.this$0;
            x = this.$entry.getX();
            for (ChartDataSet chartDataSet2 : bmiCharManager.dataSets) {
                for (com.github.mikephil.charting.data.Entry next : chartDataSet2.getValues()) {
                    if (next instanceof ChartEntry) {
                        ChartEntry chartEntry = (ChartEntry) next;
                        // Every entry is rewritten, so the previous highlight is cleared in the
                        // same pass; for a tap at x 2.0 the entry at x 2.0 gets true and all
                        // others get false.
                        chartEntry.highlighted = chartEntry.xValue == x;
                    }
                }
            }
            chartDataSet = bmiCharManager.dataSets;
            // Once the entry branch has run, a non-null list returns here and selectedIndex is
            // never consulted.
            if (chartDataSet != null) {
                return chartDataSet;
            }
        }
        // Otherwise highlight by the one-based selected index
        i = this.$selectedIndex;
        // selectedIndex 0 skips this loop, and the method returns null with no flag changed.
        if (i != 0) {
            bmiCharManager = this.this$0;
            for (ChartDataSet chartDataSet2 : bmiCharManager.dataSets) {
                for (com.github.mikephil.charting.data.Entry next3 : chartDataSet2.getValues()) {
                    if (next3 instanceof ChartEntry) {
                        ChartEntry chartEntry = (ChartEntry) next3;
                        // Subtracting one maps the index to an x value: selectedIndex 3 highlights
                        // the entry at x 2, matching the x range 0 to 4 used by the empty chart.
                        chartEntry.highlighted = chartEntry.xValue == i - 1;
                    }
                }
            }
            chartDataSet = bmiCharManager.dataSets;
        }
        return chartDataSet;
    }
}
