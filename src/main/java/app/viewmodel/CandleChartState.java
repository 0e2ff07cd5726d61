package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.m6c3v_2;

import java.util.ArrayList;

import app.di.AppComponents;

/**
 * The blood-pressure tracker's model (BloodPressureFragment): the stored readings (recordsData, also recordList), the
 * candle data sets LoadTrackerDataContinuation2 builds from them, the selected candle's rows (resultLive) and the days picked.
 */
public class CandleChartState extends BloodPressureViewModel {
    public final LiveData recordsData = AppComponents.Companion.getInstance().bloodPressure.dao.observeAll();
    public final m6c3v_2 resultLive = new m6c3v_2();
    public final LiveData candleData = chartLive; // the candle data sets (BloodPressureFragment observes this name)
    public final ArrayList selectedDate = new ArrayList();
    // true until the chart has been scaled to the first data
    public boolean isDataLoaded = true;

    public CandleChartState() {
        recordList = recordsData;
    }

    // The chart is scaled again to the next data.
    public final void clearCache() {
        isDataLoaded = true;
    }

    // A day picked in the day list: the chart is scaled again to the data shown.
    public final void updateData(app.item.ItemStateModel item) {
        isDataLoaded = true;
    }
}
