/*
 * Builds the BMI chart content for the no-data alert view: one ChartDataSet of five entries at y
 * 100, saved into the owning manager's dataSets and also returned in a second list. Both lists
 * hold the same data set object, so a style change made through one is seen through the other, but
 * adding or removing sets in one list does not affect the other.
 */
package chart;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Typeface;

import base.AppContext;

import chartdata.ChartEntry;
import chartdata.ChartStyle;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;
import com.github.mikephil.charting.components.YAxis;
import dataset.ChartDataSet;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BmiCharManager$createAlertEmptyChartData$2", f = "BmiCharManager.kt", l = {}, m = "invokeSuspend")
public final class BmiEmptyAlertChart extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BmiChartManager this$0;

    public BmiEmptyAlertChart(BmiChartManager bmiCharManager, kotlin.coroutines.Continuation<? super BmiEmptyAlertChart> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.this$0 = bmiCharManager;
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        return ((BmiEmptyAlertChart) (Object) create((CoroutineScope) coroutineScopeType, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation) new BmiEmptyAlertChart(this.this$0, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList<>();
        // x runs 0 to 4, all at y 100, giving five equal points.
        for (int i = 0; i < 5; i++) {
            arrayList.add(new ChartEntry(i, 100.0f));
        }
        ChartDataSet dataSet = new ChartDataSet(arrayList, "");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Value text colour 0 is transparent, so the values turned on by drawValues stay
        // invisible.
        dataSet.setValueTextColor(0);
        dataSet.setValueTextSize(16.0f);
        dataSet.typeface = Typeface.DEFAULT_BOLD;
        dataSet.setStyle(new ChartStyle(true));
        dataSet.setColor(AppContext.getColor(R.color.wx));
        dataSet.formLineWidth = 0;
        dataSet.drawValues = true;
        dataSet.highlightEnabled = false;
        ArrayList<ChartDataSet> list = new ArrayList<>();
        // With five entries the check always passes; it would only leave the list empty if the
        // loop added nothing.
        if (!arrayList.isEmpty()) {
            list.add(dataSet);
        }
        // The manager keeps this list, and BmiSelectedDataset later walks it to set highlight
        // flags.
        this.this$0.dataSets = (java.util.List) list;
        ArrayList arrayList2 = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            arrayList2.add(dataSet);
        }
        return arrayList2;
    }
}
