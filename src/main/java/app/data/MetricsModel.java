/*
 * Defines the metrics contract for blood-pressure records. It covers adding and removing samples,
 * summary statistics, timestamp-range queries, a summary LiveData and a paging history source. The
 * default methods at the end adapt it to the names the view models call. Most of them forward to
 * one abstract method. Two do not: getAll skips the implementation and reads the record DAO from
 * the app-wide graph, and queryByKey builds its result by filtering listSince.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.cache.model.BloodPressureRecord;

import java.util.ArrayList;
import java.util.Collection;

public interface MetricsModel {
    void addSample(BloodPressureRecord record);

    int getCountBelow(int dia);

    BloodPressureRecord getFirstSample();

    float getMax();

    float getMean();

    float getMedian();

    float getMin();

    BloodPressureRecord getNextSample();

    int getSampleCount();

    float getVariance();

    float getTotal();

    float getStandardDeviation();

    float getRange();

    float getLatestValue();

    ArrayList listSince(long startTs);

    ArrayList listTop(int n);

    float rangeAverage(long startTs, long endTs);

    float rangeMedian(long startTs, long endTs);

    float rangeTotal(long startTs, long endTs);

    void setLastSample(BloodPressureRecord last);

    void setSamples(ArrayList samples);

    void removeSample(BloodPressureRecord record);

    LiveData getSummary();

    BloodPressureRecord getLastSample();

    RecordDataSource getHistory();

    // The names the view models call these by.

    default void insert(BloodPressureRecord record) {
        addSample(record);
    }

    default void delete(BloodPressureRecord record) {
        removeSample(record);
    }

    // The BMI records (the first commit's BMI report model reads them under this name)
    default LiveData getAll() {
        // This goes through the global AppComponents graph, not this model's own methods, so the
        // result does not come from the implementation's samples.
        return app.di.AppComponents.Holder.graph().database.recordDao.observeAll();
    }

    default LiveData observeAll() {
        return getSummary();
    }

    default int count() {
        return getSampleCount();
    }

    default int countOf(int level) {
        return getCountBelow(level);
    }

    default RecordDataSource pagingSource() {
        return getHistory();
    }

    /** The records taken at that time (the duplicate check before saving). */
    default Collection<BloodPressureRecord> queryByKey(long time) {
        ArrayList<BloodPressureRecord> found = new ArrayList<>();
        for (Object record : listSince(time)) {
            // Only records whose time equals the argument exactly are kept, so records from
            // listSince with other times are dropped. Each element of the raw list is cast, so an
            // element of another type throws ClassCastException. With no match the list is empty,
            // not null.
            if (((BloodPressureRecord) record).time == time) {
                found.add((BloodPressureRecord) record);
            }
        }
        return found;
    }
}
