package chart;

import aBrAQsb.OCi_2;

import android.graphics.Paint;
import android.graphics.Typeface;

import chartdata.ChartStyle;
import chartdata.PressureEntry;

import java.util.ArrayList;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.components.YAxis;

@CRmfk.yr_2(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BloodPressureChartManager$createAlertEmptyChartData$2", f = "BloodPressureChartManager.kt", l = {}, m = "invokeSuspend")
public final class BloodPressureEmptyAlertChart extends CRmfk.yiYik_2 implements UvmENuK.Wac_2 {
    public BloodPressureEmptyAlertChart(EU.XcZs5Z6_2<? super BloodPressureEmptyAlertChart> continuation2) {
        super(2, (EU.XcZs5Z6_2) continuation2);
    }

    @Override
    public final Object PqRgUD(Object coroutineScopeType, Object continuation2) {
        OCi_2 scope = (OCi_2) coroutineScopeType;
        EU.XcZs5Z6_2 continuation = (EU.XcZs5Z6_2) continuation2;
        return new BloodPressureEmptyAlertChart(continuation).Chmo(K4CFRvn.EM7lEwz_2.KdKdW);
    }

    @Override
    public final EU.XcZs5Z6_2<K4CFRvn.EM7lEwz_2> da(Object obj, EU.XcZs5Z6_2<?> continuation2) {
        return (EU.XcZs5Z6_2<K4CFRvn.EM7lEwz_2>) (EU.XcZs5Z6_2) new BloodPressureEmptyAlertChart((EU.XcZs5Z6_2) continuation2);
    }

    @Override
    public final Object Chmo(Object obj) {
        Object coroutineSingletons = QLxoqEZ.KdKdW_2.XcZs5Z6;
        B0.KdKdW_2.eHcEo(obj);
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            arrayList.add(new PressureEntry(i, 100.0f, 50.0f, 100.0f, 50.0f));
        }
        CandleDataSet dataSet = new CandleDataSet(arrayList, app.db.util.CommonUtils.decodeConstant(""));
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setNeutralColor(0);
        Paint.Style style = Paint.Style.FILL;
        dataSet.setDecreasingPaintStyle(style);
        dataSet.setDecreasingColor(0);
        dataSet.setIncreasingPaintStyle(style);
        dataSet.setIncreasingColor(0);
        dataSet.setValueTextColor(0);
        dataSet.setValueTextSize(16.0f);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        dataSet.setValueFormatter(new ChartStyle(true));
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawVerticalHighlightIndicator(false);
        dataSet.setDrawValues(true);
        dataSet.setHighlightEnabled(false);
        ArrayList series = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            series.add(dataSet);
        }
        return series;
    }
}
