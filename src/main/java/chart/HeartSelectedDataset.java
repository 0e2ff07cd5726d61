/*
 * Marks the selected heart rate bar by setting the highlighted flag on every ChartEntry in the
 * owning manager's chartSeries, then returns that same list. A tapped entry wins and is matched on
 * x. Without one, a nonzero selectedIndex picks the entry whose x is one less. When the entry is
 * null and the index is 0, nothing is touched and the result is null. create saves the scope
 * argument in L$0 so the body can read it after invoke starts it.
 */
package chart;

import kotlinx.coroutines.CoroutineScope;

import chartdata.ChartEntry;

import java.util.List;
import com.github.mikephil.charting.data.BarDataSet;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.HeartCharManager$createChartSelectedDataset$2", f = "HeartCharManager.kt", l = {}, m = "invokeSuspend")
public class HeartSelectedDataset extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Entry the user tapped, or null when the selection comes from selectedIndex.
    public final com.github.mikephil.charting.data.Entry $entry;
    // One-based bar position, with 0 meaning no index was given.
    public final int $selectedIndex;
    // Scope handed to create, cast back to CoroutineScope at the start of the body.
    public Object L$0;
    public final HeartChartManager this$0;

    public HeartSelectedDataset(com.github.mikephil.charting.data.Entry entry, HeartChartManager heartCharManager, int i, kotlin.coroutines.Continuation<? super HeartSelectedDataset> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.$entry = entry;
        this.this$0 = heartCharManager;
        this.$selectedIndex = i;
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        return ((HeartSelectedDataset) (Object) create(coroutineScopeType, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        HeartSelectedDataset highlightFetchHeart = new HeartSelectedDataset(this.$entry, this.this$0, this.$selectedIndex, (kotlin.coroutines.Continuation) continuation2);
        highlightFetchHeart.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) highlightFetchHeart;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScopeType = (CoroutineScope) this.L$0;
        List<BarDataSet> chartDataSet = null;
        float x;
        HeartChartManager heartCharManager;
        int i;
        // Highlight the entry at the selected x position
        if (this.$entry != null) {
            heartCharManager = this.this$0;
            x = this.$entry.getX();
            for (BarDataSet chartDataSet2 : heartCharManager.chartSeries) {
                for (com.github.mikephil.charting.data.Entry next : chartDataSet2.getValues()) {
                    if (next instanceof ChartEntry) {
                        ChartEntry chartEntry = (ChartEntry) next;
                        // All entries are reassigned, so only the one whose x equals the tapped x
                        // ends up true; a tap at x 4.0 clears any earlier highlight at another x.
                        chartEntry.highlighted = chartEntry.xValue == x;
                    }
                }
            }
            chartDataSet = heartCharManager.chartSeries;
            // A non-null list ends the method here, so an index passed alongside an entry has no
            // effect.
            if (chartDataSet != null) {
                return chartDataSet;
            }
        }
        // Otherwise highlight by the one-based selected index
        i = this.$selectedIndex;
        // With selectedIndex 0 this loop is skipped and null is returned, leaving the earlier
        // flags as they were.
        if (i != 0) {
            heartCharManager = this.this$0;
            for (BarDataSet chartDataSet2 : heartCharManager.chartSeries) {
                for (com.github.mikephil.charting.data.Entry next3 : chartDataSet2.getValues()) {
                    if (next3 instanceof ChartEntry) {
                        ChartEntry chartEntry = (ChartEntry) next3;
                        // selectedIndex 1 highlights the bar at x 0 and selectedIndex 5 the bar at
                        // x 4, covering the five bars built for the empty chart.
                        chartEntry.highlighted = chartEntry.xValue == i - 1;
                    }
                }
            }
            chartDataSet = heartCharManager.chartSeries;
        }
        return chartDataSet;
    }
}
