package chart;

import aBrAQsb.dz9_2;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.ReadingRecord;
import util.PendingFlags;

public final class HeartChartManager {
    public List<abShy.QG_2> chartSeries = new ArrayList<>();

    public static float scaleFor(Integer selectionAmount) {
        int initialValue = 4;
        if (selectionAmount != null) {
            int i = selectionAmount.intValue() > 4 ? initialValue : selectionAmount.intValue();
            return i * 0.1f;
        }
        return 0.85f;
    }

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
        if (records == null || records.isEmpty()) {
            records = null;
        }

        if (records != null) {
            try {
                String seconds = PendingFlags.format(records.get((int) value).timeMillis, B0.KdKdW_2.da(xs));

                String dayInYear = PendingFlags.format(records.get((int) value).timeMillis, B0.KdKdW_2.da(xs));

                float previous = value - 1;
                if (previous < 0.0f) {
                    return seconds;
                }
                int total = (int) previous;

                String years = PendingFlags.format(records.get(total).timeMillis, B0.KdKdW_2.da(xs));

                String d = PendingFlags.format(records.get(total).timeMillis, B0.KdKdW_2.da(xs));

                if (!TMn5r.I_2.KdKdW(seconds, years)) {
                    return seconds;
                }

                if (!TMn5r.I_2.KdKdW(dayInYear, d)) {
                    return seconds;
                }
            } catch (Exception ignored) {
            }
        }

        return xs;
    }

    public final Object createChartData(List<ReadingRecord> records, EU.XcZs5Z6_2<? super List<abShy.QG_2>> eU) {
        return Ek5zKn.w1R_2.yr(dz9_2.QG, new CreateChartData(records, this, null), eU);
    }
}
