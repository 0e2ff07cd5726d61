package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import chart.BloodPressureChartManager;

// The blood-pressure result screen's model: the candle data sets LoadTrackerDataContinuation builds and the selection's rows.
public class BpResultViewModel extends ViewModelHolder implements candle.CandleDataProvider {
    public boolean isPendingChartSave;
    public final BloodPressureChartManager labelFormatter = new BloodPressureChartManager();
    public final MutableLiveData itemsLiveData = new MutableLiveData();
    // The names ChartFragment2 (the blood-pressure report) reads:
    public final LiveData candleEntries = itemsLiveData;
    public final LiveData summary = profileLive;
    public final LiveData records = app.di.AppComponents.Companion.getInstance().bloodPressure.dao.observeAll();
    public final MutableLiveData<Boolean> addRequested = new MutableLiveData<>();
    public int pendingAction = -1;
    public final androidx.lifecycle.m6c3v_2<Integer> selectedCategory = new androidx.lifecycle.m6c3v_2<>();
    public final MutableLiveData<app.cache.model.AlarmEntry> latestRecord;

    public BpResultViewModel() {
        // Default reminder: 08:00 for the blood-pressure kind
        app.cache.model.AlarmEntry entry = new app.cache.model.AlarmEntry(0, 0, false, 0, 127);
        entry.hour = 8;
        entry.minute = 0;
        entry.type = FunctionIds.RateCategory.BLOOD_PRESSURE.code;
        latestRecord = new MutableLiveData<>(entry);
    }

    // The x-axis label of the candles: the time of the record at x.
    @Override
    public String labelFor(float x) {
        return BloodPressureChartManager.formatAxisLabel(x, (java.util.List) records.getValue());
    }

    // Opens the screen that adds a blood-pressure record.
    public final void openAddPage() {
        base.ActivityLauncher.launch(this, null, com.taldaren.heartratepro.manage.view.act.BpRecordActivity.class, 5);
    }
}
