/*
 * Coroutine body that lays readings out on a day-by-day x axis and returns three line datasets. It
 * first resets the manager's shared state. It then builds one slot per calendar day, from a month
 * before the first record to a month after the last, and records each day's midnight in
 * indexByTime and each first-of-month in monthStartIndices. Readings are placed by looking up
 * their day in that map, and year labels sit above the highest converted value.
 */
package chart;

import kotlinx.coroutines.CoroutineScope;
import com.taldaren.heartratepro.manage.R;
import app.cache.model.Record;
import app.db.util.CommonUtils;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import com.github.mikephil.charting.data.LineDataSet;

/* compiled from: BloodSugarCharManager.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BloodSugarCharManager$createChartData$2", f = "BloodSugarCharManager.kt", l = {}, m = "invokeSuspend")
public final class ChartDataBuildTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Expected in timestamp order: only the first and last elements set the day range.
    public final List<Record> $records;
    // Manager whose maxValue, indexByTime, monthStartIndices, dates and dataSets this task
    // rewrites.
    public final RepositoryType $this_createChartData;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChartDataBuildTask) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ChartDataBuildTask(this.$this_createChartData, this.$records, (kotlin.coroutines.Continuation) continuation2);
    }

    public ChartDataBuildTask(RepositoryType repositoryType, List<Record> list, kotlin.coroutines.Continuation<? super ChartDataBuildTask> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.$this_createChartData = repositoryType;
        this.$records = list;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        RepositoryType repositoryType = this.$this_createChartData;
        // Reset so repeated runs do not pile up days, labels or datasets; dates is not reset here
        // and keeps its old value when the input is empty.
        repositoryType.maxValue = 0.0f;
        repositoryType.indexByTime.clear();
        repositoryType.monthStartIndices.clear();
        repositoryType.dataSets.clear();
        if (!this.$records.isEmpty()) {
            RepositoryType repositoryType2 = this.$this_createChartData;
            long j = this.$records.get(0).timestamp;
            Date date = new Date(j);
            List<Record> list = this.$records;
            long j2 = list.get(list.size() - 1).timestamp;
            Date date2 = new Date(j2);
            repositoryType2.getClass();
            ArrayList<Date> arrayList = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar fields 11 to 14 are hour of day, minute, second and millisecond, so zeroing
            // them truncates to local midnight. Field 2, the month, then steps back one, so a
            // first record at 10:30 on the 15th starts the axis at 00:00 on the 15th of the
            // previous month.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            calendar.add(2, -1);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);
            // The end becomes the last millisecond of the last record's day, then one month later,
            // so the loop below includes that final day.
            calendar2.set(11, 23);
            calendar2.set(12, 59);
            calendar2.set(13, 59);
            calendar2.set(14, 999);
            calendar2.add(2, 1);
            // Each pass stores the current midnight under the next index. Field 5, day of month,
            // equal to 1 marks a month start, and field 6, day of year, advances one day across
            // month and year ends. Starting on the 15th of a 28-day month, indices 0 to 13 cover
            // the 15th to the 28th, and the next 1st gets index 14.
            while (calendar.getTime().before(calendar2.getTime())) {
                arrayList.add(calendar.getTime());
                repositoryType2.indexByTime.put(calendar.getTimeInMillis(), Integer.valueOf(arrayList.size() - 1));
                if (calendar.get(5) == 1) {
                    repositoryType2.monthStartIndices.add(Integer.valueOf(arrayList.size() - 1));
                }
                calendar.add(6, 1);
            }
            repositoryType2.dates = arrayList;
            ArrayList arrayList2 = new ArrayList();
            int size = this.$this_createChartData.dates.size();
            // One zero-valued entry per day gives the chart an x range over every generated day;
            // it is styled with zero line width and no circles, fill or values.
            for (int i = 0; i < size; i++) {
                arrayList2.add(new com.github.mikephil.charting.data.Entry((float) i, 0.0f));
            }
            LineDataSet lineChartDataSet = new LineDataSet(arrayList2, CommonUtils.decodeConstant(""));
            lineChartDataSet.setLineWidth(0.0f);
            BindingAdapters.AppContext.instance.getClass();
            lineChartDataSet.setColor(androidx.core.content.ContextCompat.getColor(BindingAdapters.AppContext.getContext(), R.color.wx));
            lineChartDataSet.setDrawFilled(false);
            lineChartDataSet.setDrawCircles(false);
            lineChartDataSet.setDrawValues(false);
            lineChartDataSet.setDrawHorizontalHighlightIndicator(false);
            lineChartDataSet.setDrawVerticalHighlightIndicator(false);
            ArrayList arrayList3 = new ArrayList();
            List records = this.$records;
            RepositoryType repositoryType3 = this.$this_createChartData;
            Iterator it = records.iterator();
            while (it.hasNext()) {
                Record syncState = (Record) it.next();
                LinkedHashMap linkedHashMap = repositoryType3.indexByTime;
                long j3 = syncState.timestamp;
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTime(new Date(j3));
                calendar3.set(11, 0);
                calendar3.set(12, 0);
                calendar3.set(13, 0);
                calendar3.set(14, 0);
                // The key uses the same midnight truncation used when filling indexByTime, so the
                // two must stay identical; a reading whose day is outside the range gets null and
                // is skipped.
                Object dayIndex = linkedHashMap.get(new Long(calendar3.getTimeInMillis()));
                if (dayIndex != null) {
                    int intValue = ((Number) dayIndex).intValue();
                    BindingAdapters.PendingFlags pendingFlags = BindingAdapters.PendingFlags.instance;
                    float calculate = measure.ValueCalculator.calculate(measure.ValueCalculator.DEFAULT_MODE, syncState.sugar, syncState.type);
                    pendingFlags.getClass();
                    float convert = BindingAdapters.PendingFlags.convert(calculate);
                    // Running maximum of converted values; it stays 0 when no reading falls inside
                    // the range.
                    float f = repositoryType3.maxValue;
                    if (f < convert) {
                        f = convert;
                    }
                    repositoryType3.maxValue = f;
                    long j4 = syncState.timestamp;
                    Calendar calendar4 = Calendar.getInstance();
                    calendar4.setTime(new Date(j4));
                    calendar4.set(11, 0);
                    calendar4.set(12, 0);
                    calendar4.set(13, 0);
                    calendar4.set(14, 0);
                    // day index plus the fraction of that day (86400000 ms) already elapsed
                    float dayPosition = (j4 - calendar4.getTimeInMillis()) * 1.0f / 86400000L * 1.0f + intValue;
                    arrayList3.add(new com.github.mikephil.charting.data.Entry(dayPosition, convert));
                }
            }
            LineDataSet lineChartDataSet2 = new LineDataSet(arrayList3, CommonUtils.decodeConstant(""));
            lineChartDataSet2.setMode(LineDataSet.Mode.LINEAR);
            lineChartDataSet2.resetCircleColors();
            lineChartDataSet2.setLineWidth(2.0f);
            lineChartDataSet2.setCircleRadius(4.0f);
            BindingAdapters.AppContext.instance.getClass();
            lineChartDataSet2.setColor(androidx.core.content.ContextCompat.getColor(BindingAdapters.AppContext.getContext(), R.color.ci));
            lineChartDataSet2.setFillDrawable(androidx.core.content.ContextCompat.getDrawable(BindingAdapters.AppContext.getContext(), R.drawable.gw));
            lineChartDataSet2.setCircleHoleColor(-1);
            lineChartDataSet2.setCircleColor(androidx.core.content.ContextCompat.getColor(BindingAdapters.AppContext.getContext(), R.color.d4));
            lineChartDataSet2.setDrawHorizontalHighlightIndicator(false);
            lineChartDataSet2.setDrawVerticalHighlightIndicator(false);
            lineChartDataSet2.setDrawFilled(true);
            lineChartDataSet2.setDrawCircles(true);
            lineChartDataSet2.setDrawValues(false);
            ArrayList arrayList4 = new ArrayList();
            RepositoryType repositoryType4 = this.$this_createChartData;
            // One label entry per first-of-month index, placed 20 above maxValue so it clears the
            // tallest point: with maxValue 180 every label sits at y 200, and with no plotted
            // readings at y 20.
            Iterator it2 = repositoryType4.monthStartIndices.iterator();
            while (it2.hasNext()) {
                int intValue2 = ((Number) it2.next()).intValue();
                Calendar calendar6 = Calendar.getInstance();
                calendar6.setTime(repositoryType4.dates.get(intValue2));
                float f2 = repositoryType4.maxValue + 20;
                chartdata.ChartEntry labeledEntry = new chartdata.ChartEntry(intValue2, f2);
                // Calendar field 1 is the year, so the label text is that month's year as a
                // string, kept in the entry's label.
                labeledEntry.label = String.valueOf(calendar6.get(1));
                arrayList4.add(labeledEntry);
            }
            LineDataSet lineChartDataSet3 = new LineDataSet(arrayList4, CommonUtils.decodeConstant(""));
            lineChartDataSet3.setLineWidth(0.0f);
            BindingAdapters.AppContext.instance.getClass();
            lineChartDataSet3.setColor(androidx.core.content.ContextCompat.getColor(BindingAdapters.AppContext.getContext(), R.color.wx));
            lineChartDataSet3.setValueTypeface(Typeface.DEFAULT_BOLD);
            lineChartDataSet3.setValueTextColor(androidx.core.content.ContextCompat.getColor(BindingAdapters.AppContext.getContext(), R.color.c6));
            lineChartDataSet3.setValueTextSize(11.0f);
            lineChartDataSet3.setDrawHorizontalHighlightIndicator(false);
            lineChartDataSet3.setDrawVerticalHighlightIndicator(false);
            lineChartDataSet3.setDrawFilled(false);
            lineChartDataSet3.setDrawCircles(false);
            // Values are drawn only for this set, bold at size 11, so the year labels are the only
            // text the three sets show.
            lineChartDataSet3.setDrawValues(true);
            // The list order is baseline, labels, readings, so the reading line is at index 2;
            // code that picks a set by position must follow this order.
            this.$this_createChartData.dataSets.add(lineChartDataSet);
            this.$this_createChartData.dataSets.add(lineChartDataSet3);
            this.$this_createChartData.dataSets.add(lineChartDataSet2);
            // Returns the manager's own list, not a copy.
            return this.$this_createChartData.dataSets;
        }
        // Empty input still leaves the cleared state behind and returns a separate empty list.
        return new ArrayList();
    }
}
