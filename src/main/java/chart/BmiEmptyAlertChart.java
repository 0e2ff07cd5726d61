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
public final class BmiEmptyAlertChart extends CRmfk.yiYik_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BmiChartManager this$0;

    public BmiEmptyAlertChart(BmiChartManager bmiCharManager, EU.XcZs5Z6_2<? super BmiEmptyAlertChart> continuation2) {
        super(2, (EU.XcZs5Z6_2) continuation2);
        this.this$0 = bmiCharManager;
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        return ((BmiEmptyAlertChart) (Object) da((CoroutineScope) coroutineScopeType, (EU.XcZs5Z6_2) continuation2)).Chmo(kotlin.Unit.INSTANCE);
    }

    @Override
    public final EU.XcZs5Z6_2<kotlin.Unit> da(Object obj, EU.XcZs5Z6_2<?> continuation2) {
        return (EU.XcZs5Z6_2<kotlin.Unit>) (EU.XcZs5Z6_2) new BmiEmptyAlertChart(this.this$0, (EU.XcZs5Z6_2) continuation2);
    }

    @Override
    public final Object Chmo(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            arrayList.add(new ChartEntry(i, 100.0f));
        }
        ChartDataSet dataSet = new ChartDataSet(arrayList, "");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setValueTextColor(0);
        dataSet.setValueTextSize(16.0f);
        dataSet.typeface = Typeface.DEFAULT_BOLD;
        dataSet.setStyle(new ChartStyle(true));
        dataSet.setColor(AppContext.getColor(R.color.wx));
        dataSet.formLineWidth = 0;
        dataSet.drawValues = true;
        dataSet.highlightEnabled = false;
        ArrayList<ChartDataSet> list = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            list.add(dataSet);
        }
        this.this$0.dataSets = (java.util.List) list;
        ArrayList arrayList2 = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            arrayList2.add(dataSet);
        }
        return arrayList2;
    }
}
