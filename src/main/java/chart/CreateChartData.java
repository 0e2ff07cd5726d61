/*
 * Turns a list of heart-rate readings into the bar data sets for a chart, as the body of the
 * coroutine started by HeartChartManager.createChartData. invokeSuspend first finds the highest
 * bpm. It then walks the readings by index, adding a full-height background bar for each, filing
 * each reading's own bar into one of seven lists by zone ordinal, and adding a labelled marker bar
 * wherever the formatted time changes. Each list becomes a styled BarDataSet, and the non-empty
 * ones are both stored on the owner and returned.
 */
package chart;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Typeface;

import chartdata.ChartEntry;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.ReadingRecord;
import util.AppResources;
import util.DateFormatter;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.components.YAxis;
import chartdata.ChartStyle;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.HeartCharManager$createChartData$2", f = "HeartCharManager.kt", l = {}, m = "invokeSuspend")
public final class CreateChartData extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Readings to chart; a reading's list index becomes its bar's x value, so the order of this
    // list is the order along the x axis.
    public final List<ReadingRecord> records;

    // Manager whose chartSeries field receives the finished data sets.
    public final HeartChartManager owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure; no suspension point follows, so
        // the whole body runs in one step.
        kotlin.ResultKt.throwOnFailure($result);
        // Background bars, one per reading, all at the same height.
        ArrayList entries = new ArrayList();
        ArrayList zone0Entries = new ArrayList();
        ArrayList zone1Entries = new ArrayList();
        ArrayList zone2Entries = new ArrayList();
        ArrayList zone3Entries = new ArrayList();
        ArrayList zone4Entries = new ArrayList();
        ArrayList zone5Entries = new ArrayList();
        ArrayList zone6Entries = new ArrayList();
        // Bars that carry a time label, only at the first reading of each distinct formatted time.
        ArrayList markerEntries = new ArrayList();
        List<ReadingRecord> yrIter = records;
        int maxIndex = yrIter.size();
        // Starts at 0, so with no readings, or only non-positive bpm values, the ceiling below
        // becomes 20.
        float maxOverlay = 0;
        for (int i = 0; i < maxIndex; i++) {
            float i1 = yrIter.get(i).bpm;
            if (maxOverlay < i1) {
                 maxOverlay = i1;
            }
        }
        // Height shared by background and marker bars: 20 above the highest reading, e.g. readings
        // of 72, 130 and 95 give bars at 150.
        float maxEntry = maxOverlay + 20;
        List<ReadingRecord> yrIterable = records;

        int len = yrIterable.size();

        for (int j = 0; j < len; j++) {
            ReadingRecord it2 = (ReadingRecord) yrIterable.get(j);

            // A marker is added for index 0, and for any later index whose formatted time differs
            // from the previous reading's. For three readings whose times format as A, A, B,
            // markers go at x = 0 and x = 2.
            int prevIndex = j + -1;
            boolean needRemove = true;
            if(prevIndex >= 0 && kotlin.jvm.internal.Intrinsics.areEqual(DateFormatter.format(records.get(j).timeMillis, ""), DateFormatter.format(records.get(prevIndex).timeMillis, app.db.util.CommonUtils.decodeConstant(""))) ) {
                needRemove =false;
            }

            if(needRemove) {
                ChartEntry entry = new ChartEntry((float) j, maxEntry);
                // The marker carries the formatted time as its label.
                entry.label = DateFormatter.format(it2.timeMillis, "");
                markerEntries.add(entry);
            }
            entries.add(new ChartEntry((float) j, maxEntry));
            // The reading's own bar, at the same x as its background bar.
            ChartEntry dataEntry = new ChartEntry((float) j, (float) it2.bpm);
            // Places the bar by zone ordinal; an ordinal outside 0 to 6 matches no case, so that
            // reading gets a background bar but no bar of its own.
            switch (it2.getZone().ordinal()) {
                case 0:
                    zone0Entries.add(dataEntry);
                    break;
                case 1:
                    zone1Entries.add(dataEntry);
                    break;
                case 2:
                    zone2Entries.add(dataEntry);
                    break;
                case 3:
                    zone3Entries.add(dataEntry);
                    break;
                case 4:
                    zone4Entries.add(dataEntry);
                    break;
                case 5:
                    zone5Entries.add(dataEntry);
                    break;
                case 6:
                    zone6Entries.add(dataEntry);
                    break;
            }
        }

        // Background set: a value text color of 0 is fully transparent in Android's ARGB ints, so
        // its values are drawn but not seen.
        BarDataSet baseSet = new BarDataSet(entries, "");
        baseSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        baseSet.setValueTextColor(0);
        baseSet.setValueTextSize(16.0f);
        baseSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        baseSet.setValueFormatter(new ChartStyle(true));
        baseSet.setColor(AppResources.getColor(R.color.g6));
        // Highlighting is switched off here and on every other set, so tapping a bar marks
        // nothing.
        baseSet.setHighLightAlpha(0);
        baseSet.setDrawValues(true);
        baseSet.setHighlightEnabled(false);
        // The seven zone sets share all styling except color; -16777216 is opaque black
        // (0xFF000000) for their value text.
        BarDataSet zone0Set = new BarDataSet(zone0Entries, app.db.util.CommonUtils.decodeConstant(""));
        boolean xs = false;
        zone0Set.setAxisDependency(YAxis.AxisDependency.LEFT);
        zone0Set.setValueTextColor(-16777216);
        zone0Set.setValueTextSize(16.0f);
        zone0Set.setValueTypeface(Typeface.DEFAULT_BOLD);
        zone0Set.setValueFormatter(new ChartStyle(true));
        zone0Set.setColor(AppResources.getColor(R.color.e3));
        zone0Set.setHighLightAlpha(0);
        zone0Set.setDrawValues(true);
        zone0Set.setHighlightEnabled(xs);
        BarDataSet zone1Set = new BarDataSet(zone1Entries, app.db.util.CommonUtils.decodeConstant(""));
        zone1Set.setAxisDependency(YAxis.AxisDependency.LEFT);
        zone1Set.setValueTextColor(-16777216);
        zone1Set.setValueTextSize(16.0f);
        zone1Set.setValueTypeface(Typeface.DEFAULT_BOLD);
        zone1Set.setValueFormatter(new ChartStyle(true));
        zone1Set.setColor(AppResources.getColor(R.color.e2));
        zone1Set.setHighLightAlpha(0);
        zone1Set.setDrawValues(true);
        zone1Set.setHighlightEnabled(xs);
        BarDataSet zone2Set = new BarDataSet(zone2Entries, app.db.util.CommonUtils.decodeConstant(""));
        zone2Set.setAxisDependency(YAxis.AxisDependency.LEFT);
        zone2Set.setValueTextColor(-16777216);
        zone2Set.setValueTextSize(16.0f);
        zone2Set.setValueTypeface(Typeface.DEFAULT_BOLD);
        zone2Set.setValueFormatter(new ChartStyle(true));
        zone2Set.setColor(AppResources.getColor(R.color.e0));
        zone2Set.setHighLightAlpha(0);
        zone2Set.setDrawValues(true);
        zone2Set.setHighlightEnabled(xs);
        BarDataSet zone3Set = new BarDataSet(zone3Entries, app.db.util.CommonUtils.decodeConstant(""));
        zone3Set.setAxisDependency(YAxis.AxisDependency.LEFT);
        zone3Set.setValueTextColor(-16777216);
        zone3Set.setValueTextSize(16.0f);
        zone3Set.setValueTypeface(Typeface.DEFAULT_BOLD);
        zone3Set.setValueFormatter(new ChartStyle(true));
        zone3Set.setColor(AppResources.getColor(R.color.e5));
        zone3Set.setHighLightAlpha(0);
        zone3Set.setDrawValues(true);
        zone3Set.setHighlightEnabled(xs);
        BarDataSet zone4Set = new BarDataSet(zone4Entries, app.db.util.CommonUtils.decodeConstant(""));
        zone4Set.setAxisDependency(YAxis.AxisDependency.LEFT);
        zone4Set.setValueTextColor(-16777216);
        zone4Set.setValueTextSize(16.0f);
        zone4Set.setValueTypeface(Typeface.DEFAULT_BOLD);
        zone4Set.setValueFormatter(new ChartStyle(true));
        zone4Set.setColor(AppResources.getColor(R.color.e4));
        zone4Set.setHighLightAlpha(0);
        zone4Set.setDrawValues(true);
        zone4Set.setHighlightEnabled(xs);
        BarDataSet zone5Set = new BarDataSet(zone5Entries, app.db.util.CommonUtils.decodeConstant(""));
        zone5Set.setAxisDependency(YAxis.AxisDependency.LEFT);
        zone5Set.setValueTextColor(-16777216);
        zone5Set.setValueTextSize(16.0f);
        zone5Set.setValueTypeface(Typeface.DEFAULT_BOLD);
        zone5Set.setValueFormatter(new ChartStyle(true));
        zone5Set.setColor(AppResources.getColor(R.color.e1));
        zone5Set.setHighLightAlpha(0);
        zone5Set.setDrawValues(true);
        zone5Set.setHighlightEnabled(xs);
        BarDataSet zone6Set = new BarDataSet(zone6Entries, app.db.util.CommonUtils.decodeConstant(""));
        zone6Set.setAxisDependency(YAxis.AxisDependency.LEFT);
        zone6Set.setValueTextColor(-16777216);
        zone6Set.setValueTextSize(16.0f);
        zone6Set.setValueTypeface(Typeface.DEFAULT_BOLD);
        zone6Set.setValueFormatter(new ChartStyle(true));
        zone6Set.setColor(AppResources.getColor(R.color.dz));
        zone6Set.setHighLightAlpha(0);
        zone6Set.setDrawValues(true);
        zone6Set.setHighlightEnabled(xs);
        // Marker set: smaller, translucent-white value text and its own bar color.
        BarDataSet markerSet = new BarDataSet(markerEntries, "");
        markerSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        markerSet.setValueTextColor(AppResources.getColor(R.color.white70));
        markerSet.setValueTextSize(10f);
        markerSet.setColor(AppResources.getColor(R.color.wx));
        markerSet.setHighLightAlpha(0);
        markerSet.setDrawValues(true);
        markerSet.setHighlightEnabled(false);
        // Built in a fixed order: background, zones 0 to 6, then markers.
        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();

        // Sets with no entries are left out, so the list holds anywhere from none to nine sets,
        // and an empty record list gives an empty result.
        if (!entries.isEmpty()) dataSets.add(baseSet);
        if (!zone0Entries.isEmpty()) dataSets.add(zone0Set);
        if (!zone1Entries.isEmpty()) dataSets.add(zone1Set);
        if (!zone2Entries.isEmpty()) dataSets.add(zone2Set);
        if (!zone3Entries.isEmpty()) dataSets.add(zone3Set);
        if (!zone4Entries.isEmpty()) dataSets.add(zone4Set);
        if (!zone5Entries.isEmpty()) dataSets.add(zone5Set);
        if (!zone6Entries.isEmpty()) dataSets.add(zone6Set);
        if (!markerEntries.isEmpty()) dataSets.add(markerSet);
        // The result is kept on the owner as well as returned to the caller.
        owner.chartSeries = dataSets;
        return dataSets;
    }

    // The arity 2 passed to the superclass matches the two-argument invoke below.
    public CreateChartData(List<ReadingRecord> records, HeartChartManager owner, kotlin.coroutines.Continuation<? super CreateChartData> eU) {
        super(2, (kotlin.coroutines.Continuation) eU);
        this.records = records;
        this.owner = owner;
    }

    // Coroutine machinery: makes a fresh instance with the same records and owner, bound to the
    // given continuation.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> eU) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CreateChartData((List) this.records, this.owner, (kotlin.coroutines.Continuation) eU);
    }

    // Entry point used by withContext: creates a bound instance and runs its body with Unit as the
    // initial result.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateChartData) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
