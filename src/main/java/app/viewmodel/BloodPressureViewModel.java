package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.m6c3v_2;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import app.cache.model.AlarmEntry;
import app.di.AppComponents;
import chart.BloodPressureChartManager;
import chart.BmiChartManager;
import chart.BmiSelectedDataset;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The result/tracker chart model under the first commit's name: the BMI result screen (HeartRateReportFragment: records,
 * bars, pie, the record opened, the reminder of the kind) and, through CandleChartState, the blood-pressure tracker's
 * candle data LoadTrackerDataContinuation2 builds. The database keeps no BMI store, so the BMI records stay empty.
 */
public class BloodPressureViewModel extends ViewModelHolder implements app.chart.ChartDataProvider {
    // BMI result
    public final BmiChartManager valueFormatter = new BmiChartManager();
    public final m6c3v_2 notesLiveData = new m6c3v_2();
    public final LiveData barData = notesLiveData;
    public final LiveData pieData = profileLive;
    public final MutableLiveData<List<model.BarRecord>> records = new MutableLiveData<>();
    public LiveData recordList = records;
    public final MutableLiveData selectedRecord = new MutableLiveData();
    public final MutableLiveData<AlarmEntry> reminder;
    public final MutableLiveData<Boolean> actionRequest = new MutableLiveData<>();
    public int pendingAction = -1;
    public boolean isSelectionMode;
    // blood-pressure tracker
    public boolean isLoading;
    public final MutableLiveData textLive = new MutableLiveData();
    public final MutableLiveData<app.text.TextProvider> textProvider = new MutableLiveData<>();
    public final MutableLiveData itemsLive = new MutableLiveData();
    public final BloodPressureChartManager chartManager = new BloodPressureChartManager();
    public final m6c3v_2 chartLive = new m6c3v_2();

    public BloodPressureViewModel() {
        // Default reminder: 08:00 for the BMI kind
        AlarmEntry entry = new AlarmEntry(0, 0, false, 0, 127);
        entry.hour = 8;
        entry.minute = 0;
        entry.type = FunctionIds.RateCategory.BMI.code;
        reminder = new MutableLiveData<>(entry);
    }

    // The x-axis label of the BMI bars: the time of the record at x.
    @Override
    public String labelFor(float x) {
        return BmiChartManager.getTimeLabel(x, records.getValue());
    }

    // Flips the enabled state of the reminder: the stored one when it exists, else this one is stored.
    public final void proceed() {
        AppComponents.Companion.getInstance().alarmDao.toggle(reminder);
    }

    // The BMI bars with the point (or the bar at index) selected; bits of mask default the point to null (1) and the index to 0 (2).
    public static void loadTrackerData$default(BloodPressureViewModel viewModel, Entry entry, int index, int mask) {
        Entry point = (mask & 1) != 0 ? null : entry;
        int row = (mask & 2) != 0 ? 0 : index;
        new Thread(() -> {
            try {
                Object sets = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new BmiSelectedDataset(point, viewModel.valueFormatter, row, null));
                if (sets != null) {
                    viewModel.notesLiveData.postValue(sets);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }).start();
    }

    public static void chartOnValueSelected$default(BloodPressureViewModel viewModel, Entry entry, int index, int mask) {
        loadTrackerData$default(viewModel, entry, index, mask);
    }
}
