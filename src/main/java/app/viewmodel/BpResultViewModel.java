package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

// The blood-pressure result screen's model under the name its screen (ChartFragment2) and coroutines use; all of it is the
// first commit's BpChartViewModel (records, candle data sets, labels, the reminder of this kind). Only the screen's names are added here.
public class BpResultViewModel extends BpChartViewModel implements candle.CandleDataProvider {
    // The names ChartFragment2 (the blood-pressure report) reads:
    public final LiveData candleEntries = itemsLiveData;
    public final LiveData summary = profileLive;
    public final LiveData records = recordsLiveData;
    public final MutableLiveData<Boolean> addRequested = new MutableLiveData<>();
    public int pendingAction = -1;
    public final androidx.lifecycle.MutableLiveData<Integer> selectedCategory = new androidx.lifecycle.MutableLiveData<>();
    public final MutableLiveData<app.cache.model.AlarmEntry> latestRecord = selectedRecord;

    // Opens the screen that adds a blood-pressure record.
    public final void openAddPage() {
        base.ActivityLauncher.launch(this, null, com.taldaren.heartratepro.manage.view.act.BpRecordActivity.class, 5);
    }
}
