package chart;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Typeface;

import base.AppContext;

import chartdata.ChartEntry;
import chartdata.ChartStyle;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;

@CRmfk.yr_2(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BmiCharManager$createAlertEmptyChartData$2", f = "BmiCharManager.kt", l = {}, m = "invokeSuspend")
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
        abShy.QG_2 dataSet = new abShy.QG_2(arrayList, "");
        dataSet.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
        dataSet.hP0(0);
        dataSet.n7XbM(16.0f);
        dataSet.h8 = Typeface.DEFAULT_BOLD;
        dataSet.SG(new ChartStyle(true));
        dataSet.l0(AppContext.getColor(R.color.wx));
        dataSet.m6c3v = 0;
        dataSet.xCKfF = true;
        dataSet.qZ = false;
        ArrayList<abShy.QG_2> list = new ArrayList<>();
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
