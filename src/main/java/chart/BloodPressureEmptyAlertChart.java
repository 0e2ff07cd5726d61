package chart;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Paint;
import android.graphics.Typeface;

import chartdata.ChartStyle;
import chartdata.PressureEntry;

import java.util.ArrayList;

@CRmfk.yr_2(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BloodPressureChartManager$createAlertEmptyChartData$2", f = "BloodPressureChartManager.kt", l = {}, m = "invokeSuspend")
public final class BloodPressureEmptyAlertChart extends CRmfk.yiYik_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public BloodPressureEmptyAlertChart(EU.XcZs5Z6_2<? super BloodPressureEmptyAlertChart> continuation2) {
        super(2, (EU.XcZs5Z6_2) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        CoroutineScope scope = (CoroutineScope) coroutineScopeType;
        EU.XcZs5Z6_2 continuation = (EU.XcZs5Z6_2) continuation2;
        return new BloodPressureEmptyAlertChart(continuation).Chmo(kotlin.Unit.INSTANCE);
    }

    @Override
    public final EU.XcZs5Z6_2<kotlin.Unit> da(Object obj, EU.XcZs5Z6_2<?> continuation2) {
        return (EU.XcZs5Z6_2<kotlin.Unit>) (EU.XcZs5Z6_2) new BloodPressureEmptyAlertChart((EU.XcZs5Z6_2) continuation2);
    }

    @Override
    public final Object Chmo(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            arrayList.add(new PressureEntry(i, 100.0f, 50.0f, 100.0f, 50.0f));
        }
        abShy.uGk dataSet = new abShy.uGk(arrayList, app.db.util.CommonUtils.decodeConstant(""));
        dataSet.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
        dataSet.QrfHCb = 0;
        Paint.Style style = dataSet.OCi = Paint.Style.FILL;
        dataSet.hfm = 0;
        dataSet.H61d = style;
        dataSet.Ey1sj = 0;
        dataSet.hP0(0);
        dataSet.n7XbM(16.0f);
        dataSet.h8 = Typeface.DEFAULT_BOLD;
        dataSet.SG(new ChartStyle(true));
        dataSet.nP5 = false;
        dataSet.G7 = false;
        dataSet.xCKfF = true;
        dataSet.qZ = false;
        ArrayList series = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            series.add(dataSet);
        }
        return series;
    }
}
