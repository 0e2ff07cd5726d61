package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import app.cache.model.AlarmEntry;
import chart.BloodPressureChartManager;

/**
 * The BMI result screen's model (HeartRateReportFragment) under the name its screen uses: all of the BMI result is the first
 * commit's RecordChartViewModel (records, bars, labels, the reminder of the kind); only the screen's names are added here. It
 * also carries, through CandleChartState, the blood-pressure tracker's candle data LoadTrackerDataContinuation2 builds.
 */
public class BloodPressureViewModel extends RecordChartViewModel implements app.chart.ChartDataProvider {
    // The names HeartRateReportFragment (the BMI report) reads:
    public final LiveData barData = notesLiveData;
    public final LiveData pieData = profileLive;
    public final LiveData<List<model.BarRecord>> records = (LiveData) recordsLiveData;
    public LiveData recordList = recordsLiveData;
    public final MutableLiveData selectedRecord = selectedRecordLiveData;
    public final MutableLiveData<AlarmEntry> reminder = selectedItemLiveData;
    public final MutableLiveData<Boolean> actionRequest = loadingStateLiveData;
    public int pendingAction = -1;
    // blood-pressure tracker (this isLoading is the tracker's flag, not RecordChartViewModel's int)
    public boolean isLoading;
    public final MutableLiveData textLive = new MutableLiveData();
    public final MutableLiveData<app.text.TextProvider> textProvider = new MutableLiveData<>();
    public final MutableLiveData itemsLive = new MutableLiveData();
    public final BloodPressureChartManager chartManager = new BloodPressureChartManager();
    public final MutableLiveData chartLive = new MutableLiveData();

    // Flips the enabled state of the reminder: the stored one when it exists, else this one is stored.
    public final void proceed() {
        toggleSelectedRecord();
    }

    // The BMI bars with the point (or the bar at index) selected; bits of mask default the point to null (1) and the index to 0 (2).
    public static void loadTrackerData$default(BloodPressureViewModel viewModel, Entry entry, int index, int mask) {
        loadTrackerData(viewModel, entry, index, mask);
    }

    public static void chartOnValueSelected$default(BloodPressureViewModel viewModel, Entry entry, int index, int mask) {
        loadTrackerData$default(viewModel, entry, index, mask);
    }
}
