/*
 * Turns a list of blood pressure records into candle data sets for an MPAndroidChart chart, and
 * supplies helpers for spacing and x-axis labels. createChartData runs on the default coroutine
 * dispatcher, places each record at an x equal to its list index, and sorts the entries into six
 * data sets by pressure level, each set in its level's colour. It also adds a seventh set of
 * date-label entries, drawn above the highest systolic value. formatAxisLabel uses the same index
 * convention: it maps an axis value back to a record and returns its date only where the date
 * differs from the previous record's. Labels line up with bars only if both methods get the same
 * list in the same order.
 */
package chart;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import app.cache.ScopeHelper;
import app.cache.model.BloodPressureRecord;
import app.db.util.CommonUtils;

import com.taldaren.heartratepro.manage.R;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import pressure.PressureLevel;

import app.core.AppContext;
import chartdata.PressureEntry;
import util.DateFormatter;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.components.YAxis;
import chartdata.ChartStyle;

public class BloodPressureChartManager {
    public List<CandleDataSet> dataSets = new ArrayList<>();

    /**
     * A suspend function in the Kotlin calling convention. It returns either the finished list of
     * non-empty data sets or the coroutine-suspended marker. The records list is captured by the
     * inner class and read on the background thread.
     */
    public final Object createChartData(final List<BloodPressureRecord> records, Continuation<? super List<CandleDataSet>> continuation) {
        // Builds one data set per pressure level plus one holding the date labels, off the calling thread.
        final class CreateChartDataLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<CandleDataSet>>, Object> {

            /**
             * Arity 2 matches the two parameters of invoke: the coroutine scope and the
             * continuation.
             */
            CreateChartDataLambda(Continuation<?> completion) {
                super(2, (Continuation<Object>) completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<CandleDataSet>> continuation2) {
                // Builds a fresh instance through create and runs its body at once, passing Unit
                // as the resume value.
                return ((CreateChartDataLambda) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
                // Returns a new lambda for each run, so no state is carried over between runs.
                return (Continuation<Unit>) (Continuation) new CreateChartDataLambda(continuation2);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // The resume value goes to CommonUtils.throwOnFailure before any chart work
                // starts.
                CommonUtils.throwOnFailure(obj);

                List<BloodPressureRecord> list = records;
                int size = list.size();
                // The candle spacing shrinks as the number of records grows, up to six. For
                // example, 1 record gives min 0 and spacing 0.45, 3 records give 0.35, and 6 or
                // more give 0.20. An empty list gives 0.5, but then every set is empty and nothing
                // is returned.
                int min = Math.min(size, 6) - 1;
                float f = 0.45f - (min * 0.05f);
                // The first six lists collect entries for LOW, NORMAL, ELEVATED, STAGE_1, STAGE_2
                // and CRISIS in that order. The seventh, arrayList7, holds the date labels.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                ArrayList arrayList6 = new ArrayList();
                ArrayList arrayList7 = new ArrayList();
                // Label entries sit 50 units above the tallest systolic reading. For example, a
                // highest systolic of 160 puts every label at y 210.
                float labelY = maxSystolic(list) + 50f;
                int size2 = list.size();
                // The x value of each entry is the record's index, which formatAxisLabel later
                // turns back into a record.
                for (int i = 0; i < size2; i++) {
                    BloodPressureRecord bloodPressureRecord = list.get(i);
                    int previousIndex = i - 1;
                    boolean sameDate = true;
                    // Index 0 has no previous record, so it always counts as a new date. Later
                    // records are new when their formatted time differs from the previous
                    // record's.
                    if (previousIndex < 0 || !Intrinsics.areEqual(DateFormatter.format(list.get(i).time, ""), DateFormatter.format(list.get(previousIndex).time, CommonUtils.decodeConstant("")))) {
                        sameDate = false;
                    }
                    // The first record of each new date also gets a label entry above the chart
                    if (!sameDate) {
                        // All four values equal labelY, so the label entry has no height and only
                        // marks where its text is drawn.
                        PressureEntry labelEntry = new PressureEntry(i, labelY, labelY, labelY, labelY);
                        labelEntry.label = DateFormatter.format(bloodPressureRecord.time, "");
                        arrayList7.add(labelEntry);
                    }
                    // Systolic and diastolic are passed as both the outer and inner pair, so each
                    // candle spans diastolic to systolic.
                    PressureEntry entry = new PressureEntry((float) i, bloodPressureRecord.systolic, bloodPressureRecord.diastolic, bloodPressureRecord.systolic, bloodPressureRecord.diastolic);
                    // A level equal to none of the six constants matches no branch, so that record
                    // gets no bar, though it may still have added a date label.
                    int level = bloodPressureRecord.level;
                    if (level == PressureLevel.LOW.value) {
                        arrayList.add(entry);
                    } else if (level == PressureLevel.NORMAL.value) {
                        arrayList2.add(entry);
                    } else if (level == PressureLevel.ELEVATED.value) {
                        arrayList3.add(entry);
                    } else if (level == PressureLevel.STAGE_1.value) {
                        arrayList4.add(entry);
                    } else if (level == PressureLevel.STAGE_2.value) {
                        arrayList5.add(entry);
                    } else if (level == PressureLevel.CRISIS.value) {
                        arrayList6.add(entry);
                    }
                }
                // The six level blocks differ only in their entry list and colour, so a style
                // change must be made in all six.
                int lowColor = ScopeHelper.levelColor(PressureLevel.LOW);
                CandleDataSet barChartDataSet = new CandleDataSet(arrayList, CommonUtils.decodeConstant(""));
                // The spacing derived above from the record count is shared by all seven sets.
                barChartDataSet.setBarSpace(f);
                barChartDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                Paint.Style style = Paint.Style.FILL;
                // Neutral, decreasing and increasing all get the level colour with FILL. A candle
                // is therefore solid in one colour whether systolic is above or below diastolic.
                barChartDataSet.setNeutralColor(lowColor);
                barChartDataSet.setDecreasingPaintStyle(style);
                barChartDataSet.setDecreasingColor(lowColor);
                barChartDataSet.setIncreasingPaintStyle(style);
                barChartDataSet.setIncreasingColor(lowColor);
                barChartDataSet.setValueTextColor(Color.BLACK);
                barChartDataSet.setValueTextSize(16.0f);
                barChartDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
                // The value text of each bar is formatted by ChartStyle, drawn in black bold at
                // size 16.
                barChartDataSet.setValueFormatter(new ChartStyle(true));
                barChartDataSet.setDrawHorizontalHighlightIndicator(false);
                barChartDataSet.setDrawVerticalHighlightIndicator(false);
                barChartDataSet.setDrawValues(true);
                // Highlighting and both highlight indicator lines are turned off, so tapping a bar
                // has no visible effect.
                barChartDataSet.setHighlightEnabled(false);
                int normalColor = ScopeHelper.levelColor(PressureLevel.NORMAL);
                CandleDataSet barChartDataSet2 = new CandleDataSet(arrayList2, CommonUtils.decodeConstant(""));
                barChartDataSet2.setBarSpace(f);
                barChartDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
                Paint.Style style2 = Paint.Style.FILL;
                barChartDataSet2.setNeutralColor(normalColor);
                barChartDataSet2.setDecreasingPaintStyle(style2);
                barChartDataSet2.setDecreasingColor(normalColor);
                barChartDataSet2.setIncreasingPaintStyle(style2);
                barChartDataSet2.setIncreasingColor(normalColor);
                barChartDataSet2.setValueTextColor(Color.BLACK);
                barChartDataSet2.setValueTextSize(16.0f);
                barChartDataSet2.setValueTypeface(Typeface.DEFAULT_BOLD);
                barChartDataSet2.setValueFormatter(new ChartStyle(true));
                barChartDataSet2.setDrawHorizontalHighlightIndicator(false);
                barChartDataSet2.setDrawVerticalHighlightIndicator(false);
                barChartDataSet2.setDrawValues(true);
                barChartDataSet2.setHighlightEnabled(false);
                int elevatedColor = ScopeHelper.levelColor(PressureLevel.ELEVATED);
                CandleDataSet barChartDataSet3 = new CandleDataSet(arrayList3, CommonUtils.decodeConstant(""));
                barChartDataSet3.setBarSpace(f);
                barChartDataSet3.setAxisDependency(YAxis.AxisDependency.LEFT);
                Paint.Style style3 = Paint.Style.FILL;
                barChartDataSet3.setNeutralColor(elevatedColor);
                barChartDataSet3.setDecreasingPaintStyle(style3);
                barChartDataSet3.setDecreasingColor(elevatedColor);
                barChartDataSet3.setIncreasingPaintStyle(style3);
                barChartDataSet3.setIncreasingColor(elevatedColor);
                barChartDataSet3.setValueTextColor(Color.BLACK);
                barChartDataSet3.setValueTextSize(16.0f);
                barChartDataSet3.setValueTypeface(Typeface.DEFAULT_BOLD);
                barChartDataSet3.setValueFormatter(new ChartStyle(true));
                barChartDataSet3.setDrawHorizontalHighlightIndicator(false);
                barChartDataSet3.setDrawVerticalHighlightIndicator(false);
                barChartDataSet3.setDrawValues(true);
                barChartDataSet3.setHighlightEnabled(false);
                int stage1Color = ScopeHelper.levelColor(PressureLevel.STAGE_1);
                CandleDataSet barChartDataSet4 = new CandleDataSet(arrayList4, CommonUtils.decodeConstant(""));
                barChartDataSet4.setBarSpace(f);
                barChartDataSet4.setAxisDependency(YAxis.AxisDependency.LEFT);
                Paint.Style style4 = Paint.Style.FILL;
                barChartDataSet4.setNeutralColor(stage1Color);
                barChartDataSet4.setDecreasingPaintStyle(style4);
                barChartDataSet4.setDecreasingColor(stage1Color);
                barChartDataSet4.setIncreasingPaintStyle(style4);
                barChartDataSet4.setIncreasingColor(stage1Color);
                barChartDataSet4.setValueTextColor(Color.BLACK);
                barChartDataSet4.setValueTextSize(16.0f);
                barChartDataSet4.setValueTypeface(Typeface.DEFAULT_BOLD);
                barChartDataSet4.setValueFormatter(new ChartStyle(true));
                barChartDataSet4.setDrawHorizontalHighlightIndicator(false);
                barChartDataSet4.setDrawVerticalHighlightIndicator(false);
                barChartDataSet4.setDrawValues(true);
                barChartDataSet4.setHighlightEnabled(false);
                int stage2Color = ScopeHelper.levelColor(PressureLevel.STAGE_2);
                CandleDataSet barChartDataSet5 = new CandleDataSet(arrayList5, CommonUtils.decodeConstant(""));
                barChartDataSet5.setBarSpace(f);
                barChartDataSet5.setAxisDependency(YAxis.AxisDependency.LEFT);
                Paint.Style style5 = Paint.Style.FILL;
                barChartDataSet5.setNeutralColor(stage2Color);
                barChartDataSet5.setDecreasingPaintStyle(style5);
                barChartDataSet5.setDecreasingColor(stage2Color);
                barChartDataSet5.setIncreasingPaintStyle(style5);
                barChartDataSet5.setIncreasingColor(stage2Color);
                barChartDataSet5.setValueTextColor(Color.BLACK);
                barChartDataSet5.setValueTextSize(16.0f);
                barChartDataSet5.setValueTypeface(Typeface.DEFAULT_BOLD);
                barChartDataSet5.setValueFormatter(new ChartStyle(true));
                barChartDataSet5.setDrawHorizontalHighlightIndicator(false);
                barChartDataSet5.setDrawVerticalHighlightIndicator(false);
                barChartDataSet5.setDrawValues(true);
                barChartDataSet5.setHighlightEnabled(false);
                int crisisColor = ScopeHelper.levelColor(PressureLevel.CRISIS);
                CandleDataSet barChartDataSet6 = new CandleDataSet(arrayList6, CommonUtils.decodeConstant(""));
                barChartDataSet6.setBarSpace(f);
                barChartDataSet6.setAxisDependency(YAxis.AxisDependency.LEFT);
                Paint.Style style6 = Paint.Style.FILL;
                barChartDataSet6.setNeutralColor(crisisColor);
                barChartDataSet6.setDecreasingPaintStyle(style6);
                barChartDataSet6.setDecreasingColor(crisisColor);
                barChartDataSet6.setIncreasingPaintStyle(style6);
                barChartDataSet6.setIncreasingColor(crisisColor);
                barChartDataSet6.setValueTextColor(Color.BLACK);
                barChartDataSet6.setValueTextSize(16.0f);
                barChartDataSet6.setValueTypeface(Typeface.DEFAULT_BOLD);
                barChartDataSet6.setValueFormatter(new ChartStyle(true));
                barChartDataSet6.setDrawHorizontalHighlightIndicator(false);
                barChartDataSet6.setDrawVerticalHighlightIndicator(false);
                barChartDataSet6.setDrawValues(true);
                barChartDataSet6.setHighlightEnabled(false);
                // The label set takes its candle and text colours from app resources instead of a
                // pressure level. It sets no value formatter, and its text size is 10.
                int labelColor = ContextCompat.getColor(AppContext.getContext(), R.color.wx);
                CandleDataSet barChartDataSet7 = new CandleDataSet(arrayList7, CommonUtils.decodeConstant(""));
                barChartDataSet7.setBarSpace(f);
                barChartDataSet7.setAxisDependency(YAxis.AxisDependency.LEFT);
                Paint.Style style7 = Paint.Style.FILL;
                barChartDataSet7.setNeutralColor(labelColor);
                barChartDataSet7.setDecreasingPaintStyle(style7);
                barChartDataSet7.setDecreasingColor(labelColor);
                barChartDataSet7.setIncreasingPaintStyle(style7);
                barChartDataSet7.setIncreasingColor(labelColor);
                barChartDataSet7.setValueTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.b4));
                barChartDataSet7.setValueTextSize(10.0f);
                barChartDataSet7.setDrawHorizontalHighlightIndicator(false);
                barChartDataSet7.setDrawVerticalHighlightIndicator(false);
                barChartDataSet7.setDrawValues(true);
                barChartDataSet7.setHighlightEnabled(false);
                // Only non-empty sets are returned, in level order with the labels last. A level
                // with no readings therefore adds nothing to the chart.
                ArrayList arrayList8 = new ArrayList();
                if (!arrayList.isEmpty()) {
                    arrayList8.add(barChartDataSet);
                }
                if (!arrayList2.isEmpty()) {
                    arrayList8.add(barChartDataSet2);
                }
                if (!arrayList3.isEmpty()) {
                    arrayList8.add(barChartDataSet3);
                }
                if (!arrayList4.isEmpty()) {
                    arrayList8.add(barChartDataSet4);
                }
                if (!arrayList5.isEmpty()) {
                    arrayList8.add(barChartDataSet5);
                }
                if (!arrayList6.isEmpty()) {
                    arrayList8.add(barChartDataSet6);
                }
                if (!arrayList7.isEmpty()) {
                    arrayList8.add(barChartDataSet7);
                }
                // An empty input list gives an empty result.
                return arrayList8;
            }
        }
        // The lambda is created with a null completion; withContext supplies the real continuation
        // and moves the work off the calling thread onto Dispatchers.Default.
        return BuildersKt.withContext(Dispatchers.getDefault(), new CreateChartDataLambda(null), continuation);
    }

    /** Highest systolic value of the records: the row of date labels goes above it. */
    private static float maxSystolic(List<BloodPressureRecord> records) {
        // Starting at 0 means an empty list, or one with no positive systolic value, yields 0. The
        // labels then sit at y 50.
        float max = 0f;
        for (BloodPressureRecord record : records) {
            max = Math.max(max, record.systolic);
        }
        return max;
    }

    /**
     * Gives a spacing value that grows with the list size once there are at least six entries.
     */
    public static Float computeGroupSpace(List list) {
        if (list == null) {
            return null;
        }
        // 0.16666667 is about one sixth, so 6 entries give 1.0 and 12 give 2.0. Fewer than 6
        // entries give null, as does a null list.
        Float groupSpace = list.size() < 6 ? null : Float.valueOf(list.size() * 0.16666667f);
        if (groupSpace != null) {
            return groupSpace;
        }
        return null;
    }

    /**
     * f is an x-axis value, which createChartData set to a record index. It is truncated to an int
     * before the lookup, so 3.7 reads record 3.
     */
    public static String formatAxisLabel(float f, List<BloodPressureRecord> list) {
        if (list != null) {
            if (!list.isEmpty()) {
                try {
                    // An index past the end or below 0 throws here. The catch below then turns it
                    // into the empty result.
                    String label = DateFormatter.format(list.get((int) f).time, CommonUtils.decodeConstant(""));
                    String secondLabel = DateFormatter.format(list.get((int) f).time, CommonUtils.decodeConstant(""));
                    // For f below 1 there is no previous record, so record 0's date is always
                    // shown. Example: f 0.5 gives previous -0.5, which returns the label at once.
                    float previous = f - 1;
                    if (previous < 0.0f) {
                        return label;
                    }
                    // Example: f 3.0 compares record 3 with record 2.
                    int i = (int) previous;
                    String previousLabel = DateFormatter.format(list.get(i).time, CommonUtils.decodeConstant(""));
                    String previousSecondLabel = DateFormatter.format(list.get(i).time, CommonUtils.decodeConstant(""));
                    // The label is only shown where it differs from the previous entry
                    if (!Intrinsics.areEqual(label, previousLabel)) {
                        return label;
                    }
                    // A change in this second formatted value also returns the first label, not
                    // the second one.
                    if (!Intrinsics.areEqual(secondLabel, previousSecondLabel)) {
                        return label;
                    }
                } catch (Exception unused) {
                }
            }
        }
        // Reached for a null or empty list, for an index that throws, or when both formatted
        // values match the previous record's, which leaves that tick without a label.
        return "";
    }
}
