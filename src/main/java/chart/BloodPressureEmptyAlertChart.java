/*
 * Builds the candle-chart content for the blood pressure alert view when there is no data: five
 * fixed entries in one CandleDataSet, returned inside a new list. The coroutine captures nothing,
 * so invoke and create both build a fresh instance, and each run returns a list that no other
 * object holds.
 */
package chart;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Paint;
import android.graphics.Typeface;

import chartdata.ChartStyle;
import chartdata.PressureEntry;

import java.util.ArrayList;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.components.YAxis;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BloodPressureChartManager$createAlertEmptyChartData$2", f = "BloodPressureChartManager.kt", l = {}, m = "invokeSuspend")
public final class BloodPressureEmptyAlertChart extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public BloodPressureEmptyAlertChart(kotlin.coroutines.Continuation<? super BloodPressureEmptyAlertChart> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        CoroutineScope scope = (CoroutineScope) coroutineScopeType;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuation2;
        // Each call runs a new instance directly with Unit, so repeated calls never share a list
        // or a data set.
        return new BloodPressureEmptyAlertChart(continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation) new BloodPressureEmptyAlertChart((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before any entry is built.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList<>();
        // x runs 0, 1, 2, 3, 4, and every entry is built from the same four numbers 100, 50, 100,
        // 50.
        for (int i = 0; i < 5; i++) {
            arrayList.add(new PressureEntry(i, 100.0f, 50.0f, 100.0f, 50.0f));
        }
        CandleDataSet dataSet = new CandleDataSet(arrayList, app.db.util.CommonUtils.decodeConstant(""));
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // An ARGB colour of 0 is fully transparent, so the neutral, decreasing and increasing
        // bodies and the value text all draw nothing visible.
        dataSet.setNeutralColor(0);
        Paint.Style style = Paint.Style.FILL;
        dataSet.setDecreasingPaintStyle(style);
        dataSet.setDecreasingColor(0);
        dataSet.setIncreasingPaintStyle(style);
        dataSet.setIncreasingColor(0);
        dataSet.setValueTextColor(0);
        dataSet.setValueTextSize(16.0f);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        // ChartStyle(true) formats the value labels that setDrawValues(true) turns on below.
        dataSet.setValueFormatter(new ChartStyle(true));
        // Both indicator lines are hidden and highlighting is disabled, so a tap on this chart
        // shows no selection.
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawVerticalHighlightIndicator(false);
        dataSet.setDrawValues(true);
        dataSet.setHighlightEnabled(false);
        ArrayList series = new ArrayList<>();
        // The loop always adds five entries, so the returned list always holds exactly this one
        // data set; the check would only leave it empty if the loop added nothing.
        if (!arrayList.isEmpty()) {
            series.add(dataSet);
        }
        return series;
    }
}
