/*
 * Coroutine body that updates which candle entries are marked selected. It walks every
 * CandleDataSet in the manager's dataSets. For each PressureEntry it sets selected to whether its
 * xValue equals the chosen entry's x, so the previous selection is cleared in the same pass. It
 * returns the manager's list when an entry was given, and null otherwise.
 */
package chart;

import kotlinx.coroutines.CoroutineScope;
import app.db.util.CommonUtils;

import java.util.Iterator;
import java.util.List;
import com.github.mikephil.charting.data.CandleDataSet;

/* compiled from: BloodPressureChartManager.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BloodPressureChartManager$createChartSelectedDataset$2", f = "BloodPressureChartManager.kt", l = {}, m = "invokeSuspend")
public final class SelectedDatasetTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set by create to its first argument; invokeSuspend casts it to CoroutineScope.
    public Object scope;
    // Chosen entry; null makes the run return null without touching any flag.
    public final com.github.mikephil.charting.data.Entry $selectedEntry;
    public final BloodPressureChartManager this$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedDatasetTask) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public SelectedDatasetTask(com.github.mikephil.charting.data.Entry selectedEntry, BloodPressureChartManager bloodPressureChartManager, kotlin.coroutines.Continuation<? super SelectedDatasetTask> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.$selectedEntry = selectedEntry;
        this.this$0 = bloodPressureChartManager;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        SelectedDatasetTask selectedDatasetTask = new SelectedDatasetTask(this.$selectedEntry, this.this$0, (kotlin.coroutines.Continuation) continuation2);
        selectedDatasetTask.scope = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) selectedDatasetTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        com.github.mikephil.charting.data.Entry selectedEntry = this.$selectedEntry;
        if (selectedEntry != null) {
            BloodPressureChartManager bloodPressureChartManager = this.this$0;
            float x = selectedEntry.getX();
            Iterator<CandleDataSet> it = bloodPressureChartManager.dataSets.iterator();
            while (it.hasNext()) {
                Iterator it2 = ((CandleDataSet) it.next()).getValues().iterator();
                while (it2.hasNext()) {
                    com.github.mikephil.charting.data.Entry chartEntry = (com.github.mikephil.charting.data.Entry) it2.next();
                    // Entries of other types keep their current flag.
                    if (chartEntry instanceof chartdata.PressureEntry) {
                        chartdata.PressureEntry pressureEntry = (chartdata.PressureEntry) chartEntry;
                        // Exact float comparison: with x 3.0, every PressureEntry at xValue 3.0 in
                        // any set becomes selected and all others are cleared. Several entries can
                        // end up selected when several sets share an x.
                        pressureEntry.selected = pressureEntry.xValue == x;
                    }
                }
            }
            // The list just updated is the one returned, so the caller sees the new flags through
            // it.
            List<CandleDataSet> list = bloodPressureChartManager.dataSets;
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
