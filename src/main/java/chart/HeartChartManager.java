/*
 * Chart helpers for heart-rate readings: static functions that turn a selection size into a scale,
 * a tab count into a ratio and an x position into a time label, plus createChartData, which builds
 * the bar data sets on the default dispatcher through CreateChartData. The finished sets end up in
 * chartSeries.
 */
package chart;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.ReadingRecord;
import util.DateFormatter;
import com.github.mikephil.charting.data.BarDataSet;

public final class HeartChartManager {
    /**
     * Replaced by CreateChartData each time chart data is built; starts as an empty list.
     */
    public List<BarDataSet> chartSeries = new ArrayList<>();

    /**
     * Null gives 0.85; otherwise the amount is capped at 4 and scaled by 0.1, e.g. 2 gives 0.2 and
     * 7 gives 0.4.
     */
    public static float scaleFor(Integer selectionAmount) {
        int initialValue = 4;
        if (selectionAmount != null) {
            int i = selectionAmount.intValue() > 4 ? initialValue : selectionAmount.intValue();
            return i * 0.1f;
        }
        return 0.85f;
    }

    /**
     * Null when records is null or has fewer than tab entries; otherwise the record count divided
     * by tab, e.g. 10 records and tab 4 give 2.5.
     */
    public static Float ratioOf(int tab, List<ReadingRecord> records) {
        Float value = null;
        if (records != null) {
            Float ratio = null;
            if (records.size() >= tab) {
                ratio = 1.0f / tab * records.size();
            }
            value = ratio == null ? null : ratio;
        }
        return value;
    }

    // Time label for the record at the given x position; empty when it matches the previous record's label.
    public static String labelAt(float value, List<ReadingRecord> records) {
        String xs = "";
        // An empty list is treated like null, so both give the empty result.
        if (records == null || records.isEmpty()) {
            records = null;
        }

        if (records != null) {
            // Any exception, such as an x position past the end of the list, is swallowed and the
            // empty result is returned.
            try {
                // The x position is truncated to an index, e.g. 2.7 reads record 2 and compares it
                // with record 1.
                String seconds = DateFormatter.format(records.get((int) value).timeMillis, app.db.util.CommonUtils.decodeConstant(xs));

                String dayInYear = DateFormatter.format(records.get((int) value).timeMillis, app.db.util.CommonUtils.decodeConstant(xs));

                float previous = value - 1;
                // Positions below 1 have no previous record, so their label is always returned.
                if (previous < 0.0f) {
                    return seconds;
                }
                int total = (int) previous;

                String years = DateFormatter.format(records.get(total).timeMillis, app.db.util.CommonUtils.decodeConstant(xs));

                String d = DateFormatter.format(records.get(total).timeMillis, app.db.util.CommonUtils.decodeConstant(xs));

                // The label is returned if either formatted value differs from the previous
                // record's; only when both match does the method fall through to the empty result.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(seconds, years)) {
                    return seconds;
                }

                if (!kotlin.jvm.internal.Intrinsics.areEqual(dayInYear, d)) {
                    return seconds;
                }
            } catch (Exception ignored) {
            }
        }

        return xs;
    }

    /**
     * Runs the data-set building on the default dispatcher; the CreateChartData passed here has no
     * continuation of its own, and withContext creates the instance that actually runs.
     */
    public final Object createChartData(List<ReadingRecord> records, kotlin.coroutines.Continuation<? super List<BarDataSet>> eU) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), new CreateChartData(records, this, null), eU);
    }
}
