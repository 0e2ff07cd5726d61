/*
 * Builds chart data sets from a list of BarEntry readings away from the caller's thread.
 * ChartDataCreator is the suspend body that BmiChartManager.createChartData hands to withContext.
 * The coroutine machinery calls create and then invokeSuspend. invokeSuspend scans the entries
 * twice: once for the largest value, and once to sort each entry into a per-type bucket and to add
 * a label entry wherever the formatted timestamp differs from the previous entry's. Each non-empty
 * bucket becomes a styled ChartDataSet, and the result is both stored on the owning manager and
 * returned.
 */
package chart;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import app.db.util.CommonUtils;

import app.cache.model.BarEntry;

import dataset.ChartDataSet;

import chartdata.ChartEntry;

import chartdata.ChartStyle;

import com.github.mikephil.charting.components.YAxis;

import kotlin.jvm.internal.Intrinsics;

import util.DateFormatter;
import util.ResourceHelper;

import com.taldaren.heartratepro.manage.R;

/**
 * Holds the entry list and the owning manager captured by createChartData; the arity 2 passed to
 * super matches the two-argument invoke taking a scope and a continuation.
 */
@DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BmiCharManager$createChartData$2", f = "BmiCharManager.kt", l = {}, m = "invokeSuspend")
public final class ChartDataCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<BarEntry> $entries;
    public final BmiChartManager this$0;

    public ChartDataCreator(List<BarEntry> entries, BmiChartManager manager, Continuation<? super ChartDataCreator> creator) {
        super(2, (Continuation) creator);
        this.$entries = entries;
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        CommonUtils.throwOnFailure(result);
        ArrayList type2Entries = new ArrayList();
        ArrayList type01Entries = new ArrayList();
        ArrayList type3Entries = new ArrayList();
        ArrayList type4Entries = new ArrayList();
        ArrayList type5Entries = new ArrayList();
        ArrayList type6Entries = new ArrayList();
        ArrayList<ChartEntry> labelEntries = new ArrayList();

        // The first pass finds the largest value; maxY starts at 0, so an empty list or
        // all-negative values leave it at 0. With values 22, 35 and 28, the labels go at y = 55
        // (35 + 20).
        int n = $entries.size();
        float maxY = 0;
        for(int i = 0; i < n; i++) {
            float value = ((BarEntry) $entries.get(i)).getValue();
            if (maxY < value) {
                maxY = value;
            }
        }
        // 时间标签放在最大值之上
        float maxY_ = maxY + 20.0F;
        int size = $entries.size();

        for (int i = 0; i < size; i++) {
            BarEntry entry = ((BarEntry) $entries.get(i));
            float y = entry.getValue();
            boolean pendingFlags;
            // The first entry has no predecessor, so it always gets a label; each later entry gets
            // one only when its formatted timestamp differs from that of the entry before it.
            if (i - 1 < 0) {
                pendingFlags = true;
            } else {
                pendingFlags = !Intrinsics
                                    .areEqual(
                                            DateFormatter.format(
                                                    "",
                                                    DateFormatter.INSTANCE,
                                                    ((BarEntry) $entries.get(i)).timestamp),
                                            DateFormatter.format(
                                                    ((BarEntry) $entries.get(i - 1)).timestamp,
                                                    CommonUtils.decodeConstant("")));
            }
            if (pendingFlags) {
                // 添加X轴间隔显示时间标签
                ChartEntry labelEntry = new ChartEntry(i, maxY_);
                labelEntry.label = DateFormatter.format(
                        "",
                        DateFormatter.INSTANCE,
                        entry.timestamp);
                labelEntries.add(labelEntry);
            }
            // Each value entry uses its list index as x, which keeps chart positions aligned with
            // the indices that getTimeLabel reads back by truncating the axis value.
            ChartEntry valueEntry = new ChartEntry(i, y);
            // Entries are bucketed by the ordinal of their type: ordinals 0 and 1 share one set, 2
            // through 6 get one set each, and any other ordinal is left out of the value sets,
            // though it may already have added a label above.
            switch (entry.getType().ordinal()) {
                case 0:
                case 1:
                    type01Entries.add(valueEntry);
                    break;
                case 2:
                    type2Entries.add(valueEntry);
                    break;
                case 3:
                    type3Entries.add(valueEntry);
                    break;
                case 4:
                    type4Entries.add(valueEntry);
                    break;
                case 5:
                    type5Entries.add(valueEntry);
                    break;
                case 6:
                    type6Entries.add(valueEntry);
                    break;
            }
        }

        // The six value sets share one setup: left axis, bold value text of size 16 in a fixed
        // colour, a ChartStyle built with false, form line width 0, highlighting on and drawn
        // values off. Only their colour resource differs.
        ChartDataSet type2DataSet = new ChartDataSet(type2Entries, CommonUtils.decodeConstant(""));
        type2DataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        type2DataSet.setValueTextColor(-16777216);
        type2DataSet.setValueTextSize(16.0f);
        type2DataSet.typeface = Typeface.DEFAULT_BOLD;
        type2DataSet.setStyle(new ChartStyle(false));
        type2DataSet.setColor(ResourceHelper.getColor(R.color.ce));
        type2DataSet.formLineWidth = 0;
        type2DataSet.highlightEnabled = true;
        type2DataSet.drawValues = false;

        ChartDataSet type01DataSet = new ChartDataSet(type01Entries, CommonUtils.decodeConstant(""));
        type01DataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        type01DataSet.setValueTextColor(-16777216);
        type01DataSet.setValueTextSize(16.0f);
        type01DataSet.typeface = Typeface.DEFAULT_BOLD;
        type01DataSet.setStyle(new ChartStyle(false));
        type01DataSet.setColor(ResourceHelper.getColor(R.color.cd));
        type01DataSet.formLineWidth = 0;
        type01DataSet.highlightEnabled = true;
        type01DataSet.drawValues = false;

        ChartDataSet type3DataSet = new ChartDataSet(type3Entries, CommonUtils.decodeConstant(""));
        type3DataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        type3DataSet.setValueTextColor(-16777216);
        type3DataSet.setValueTextSize(16.0f);
        type3DataSet.typeface = Typeface.DEFAULT_BOLD;
        type3DataSet.setStyle(new ChartStyle(false));
        type3DataSet.setColor(ResourceHelper.getColor(R.color.c_));
        type3DataSet.formLineWidth = 0;
        type3DataSet.highlightEnabled = true;
        type3DataSet.drawValues = false;

        ChartDataSet type4DataSet = new ChartDataSet(type4Entries, CommonUtils.decodeConstant(""));
        type4DataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        type4DataSet.setValueTextColor(-16777216);
        type4DataSet.setValueTextSize(16.0f);
        type4DataSet.typeface = Typeface.DEFAULT_BOLD;
        type4DataSet.setStyle(new ChartStyle(false));
        type4DataSet.setColor(ResourceHelper.getColor(R.color.cb));
        type4DataSet.formLineWidth = 0;
        type4DataSet.highlightEnabled = true;
        type4DataSet.drawValues = false;

        ChartDataSet type5DataSet = new ChartDataSet(type5Entries, CommonUtils.decodeConstant(""));
        type5DataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        type5DataSet.setValueTextColor(-16777216);
        type5DataSet.setValueTextSize(16.0f);
        type5DataSet.typeface = Typeface.DEFAULT_BOLD;
        type5DataSet.setStyle(new ChartStyle(false));
        type5DataSet.setColor(ResourceHelper.getColor(R.color.cc));
        type5DataSet.formLineWidth = 0;
        type5DataSet.highlightEnabled = true;
        type5DataSet.drawValues = false;

        ChartDataSet type6DataSet = new ChartDataSet(type6Entries, CommonUtils.decodeConstant(""));
        type6DataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        type6DataSet.setValueTextColor(-16777216);
        type6DataSet.setValueTextSize(16.0f);
        type6DataSet.typeface = Typeface.DEFAULT_BOLD;
        type6DataSet.setStyle(new ChartStyle(false));
        type6DataSet.setColor(ResourceHelper.getColor(R.color.ca));
        type6DataSet.formLineWidth = 0;
        type6DataSet.highlightEnabled = true;
        type6DataSet.drawValues = false;

        // The label set takes its own text colour and a smaller text size of 10, and sets no
        // typeface or ChartStyle; the rest of its setup matches the value sets.
        ChartDataSet labelDataSet = new ChartDataSet(labelEntries, CommonUtils.decodeConstant(""));
        labelDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        labelDataSet.setValueTextColor(ResourceHelper.getColor(R.color.b4));
        labelDataSet.setValueTextSize(10.0f);
        labelDataSet.setColor(ResourceHelper.getColor(R.color.wx));
        labelDataSet.formLineWidth = 0;
        labelDataSet.highlightEnabled = true;
        labelDataSet.drawValues = false;

        // Only non-empty buckets are added, in the fixed order type 2, types 0/1, 3, 4, 5, 6, then
        // labels. The position of a set in the result therefore depends on which types are
        // present, and an empty input yields an empty list.
        ArrayList dataSets = new ArrayList();
        if (!type2Entries.isEmpty()) {
            dataSets.add(type2DataSet);
        }
        if (!type01Entries.isEmpty()) {
            dataSets.add(type01DataSet);
        }
        if (!type3Entries.isEmpty()) {
            dataSets.add(type3DataSet);
        }
        if (!type4Entries.isEmpty()) {
            dataSets.add(type4DataSet);
        }
        if (!type5Entries.isEmpty()) {
            dataSets.add(type5DataSet);
        }
        if (!type6Entries.isEmpty()) {
            dataSets.add(type6DataSet);
        }
        if (!labelEntries.isEmpty()) {
            dataSets.add(labelDataSet);
        }
        // Replaces the manager's dataSets from the worker thread as a side effect, and also
        // returns the same list as the withContext result.
        this$0.dataSets = dataSets;
        return dataSets;
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation) {
        // Builds a fresh instance through create and runs its body at once with Unit as the resume
        // value.
        return ((ChartDataCreator) (Object) create(coroutineScopeType, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured entries and manager into a new instance bound to the given
        // continuation; the scope argument obj is not used.
        return (Continuation<Unit>) (Continuation) new ChartDataCreator($entries, this.this$0, (Continuation) continuation);
    }
}
