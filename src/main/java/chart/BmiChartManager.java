/*
 * Turns BarEntry lists into chart data sets and supplies axis helpers for the chart.
 * createChartData runs ChartDataCreator on the default dispatcher, which builds the sets and
 * stores them in dataSets; computeValues only forwards to it. The static helpers derive a scale
 * factor, an axis step from the entry count, and a label for an axis position that is blank when
 * it matches the previous position.
 */
package chart;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import app.db.util.CommonUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import dataset.ChartDataSet;

import app.cache.model.BarEntry;

import util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public final class BmiChartManager {
    public List<ChartDataSet> dataSets;

    public BmiChartManager() {
        dataSets = new ArrayList<>();
    }

    // 有值时取不超过 6 的值乘以 0.1，否则为 0.85
    public static float getScaleFactor(Integer num) {
        // Example: 4 gives 0.4, 9 is capped at 6 and gives 0.6, and null gives 0.85.
        return num != null ? (num.intValue() <= 6 ? num.intValue() : 6) * 0.1f : 0.85f;
    }
    // 数据不少于 6 条时返回 条数 / 6，否则为空
    public static Float computeStep(List list) {
        Float valueOf;
        if (list == null) {
            valueOf = null;
        } else
        {
            // Lists of fewer than 6 entries get no step; 6 entries give 1.0 and 12 entries give 12
            // × 0.16666667 = 2.0.
            if (list.size() < 6)
            valueOf = null;
            else
            valueOf = Float.valueOf(list.size() * 0.16666667f);
        }
        return valueOf == null ? (Float) null : valueOf;
    }

    // 返回坐标轴位置对应的时间标签
    public static String getTimeLabel(float f, List list) {
        Object obj;
        String str = "";
        if(list == null)
        {
            return str;
        }
        if(!list.isEmpty())
            obj = list;
        else
            obj = null;
        if (obj == null) {
            return str;
        }
        try{
            // The axis position is truncated to an index, so 2.7 reads entry 2; an index past the
            // end of the list, or below zero such as from -1.5, throws and the catch returns an
            // empty label.
            String str1 = DateFormatter.format(((BarEntry)list.get((int)f)).timestamp, CommonUtils.decodeConstant(""));
            String str2 = DateFormatter.format(((BarEntry)list.get((int)f)).timestamp, CommonUtils.decodeConstant(""));
            // For any position below 1, f - 1 is negative, so the first position always shows its
            // label.
            float f1 = f - 1;
            if(f1 < 0.0f)
                return str1;
            String str3 = DateFormatter.format(((BarEntry)list.get((int)f1)).timestamp, CommonUtils.decodeConstant(""));
            String str4 = DateFormatter.format(((BarEntry)list.get((int)f1)).timestamp, CommonUtils.decodeConstant(""));
            if(!Intrinsics.areEqual(str1, str3))// 如果与前一个坐标轴时间相同，则不显示
                return str1;
            if(!Intrinsics.areEqual(str2, str4)) // 如果与前一个坐标轴时间相同，则不显示
                return str1;
        }catch(Exception e){
            return "";
        }
        return "";
    }

    public final Object createChartData(List<BarEntry> list, Continuation<? super List<ChartDataSet>> continuation) {
        // Runs ChartDataCreator on the default dispatcher; the call may return the suspension
        // marker instead of the list, with the list then delivered through continuation.
        return BuildersKt.withContext(Dispatchers.getDefault(), new ChartDataCreator(list, this, null), continuation);
    }

    // The names BmiResultChartLoadContinuation uses: computeValues = createChartData, values = the data sets it stored.
    public List values;

    @SuppressWarnings("unchecked")
    public final Object computeValues(List list, Continuation continuation) {
        return createChartData(list, continuation);
    }
}
