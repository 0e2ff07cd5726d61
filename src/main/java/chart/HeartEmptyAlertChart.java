/*
 * Builds the bar-chart content for the heart rate no-data alert view: five bars of height 100 in
 * one BarDataSet, stored as the owning manager's chartSeries and returned. The returned list is
 * the same object the manager holds, and HeartSelectedDataset later walks that list to set
 * highlight flags.
 */
package chart;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Typeface;

import base.AppContext;

import chartdata.ChartEntry;
import chartdata.ChartStyle;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.components.YAxis;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.HeartCharManager$createAlertEmptyChartData$2", f = "HeartCharManager.kt", l = {}, m = "invokeSuspend")
public final class HeartEmptyAlertChart extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HeartChartManager this$0;

    public HeartEmptyAlertChart(HeartChartManager heartCharManager, kotlin.coroutines.Continuation<? super HeartEmptyAlertChart> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.this$0 = heartCharManager;
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        return ((HeartEmptyAlertChart) (Object) create((CoroutineScope) coroutineScopeType, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation) new HeartEmptyAlertChart(this.this$0, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList<>();
        // x runs 0 to 4 at y 100, so the bars are equal in height and the index-minus-one lookup
        // in HeartSelectedDataset can reach each one.
        for (int i = 0; i < 5; i++) {
            arrayList.add(new ChartEntry(i, 100.0f));
        }
        BarDataSet dataSet = new BarDataSet(arrayList, "");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // A text colour of 0 is transparent, so the values turned on by setDrawValues(true) stay
        // invisible.
        dataSet.setValueTextColor(0);
        dataSet.setValueTextSize(16.0f);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        dataSet.setValueFormatter(new ChartStyle(true));
        dataSet.setColor(AppContext.getColor(R.color.wx));
        // Highlight alpha 0, with highlighting also disabled, means a tap leaves no visible
        // overlay on the bars.
        dataSet.setHighLightAlpha(0);
        dataSet.setDrawValues(true);
        dataSet.setHighlightEnabled(false);
        ArrayList<BarDataSet> series = new ArrayList<>();
        // This is always true with five entries, so the list holds one data set.
        if (!arrayList.isEmpty()) {
            series.add(dataSet);
        }
        // This replaces the manager's previous list instead of clearing it, so a list that a
        // caller obtained earlier keeps its old contents.
        this.this$0.chartSeries = series;
        return series;
    }
}
