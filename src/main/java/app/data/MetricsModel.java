package app.data;

import androidx.lifecycle.LiveData;

import app.cache.model.BloodPressureRecord;

import java.util.ArrayList;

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
}
