package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.AlarmEntry;
import app.cache.model.Page;
import app.di.AppComponents;

/**
 * The model of the blood-sugar result screen (HeartRateFragment: chart, reminder of its kind) and of the blood-pressure
 * note screen (BpNoteActivity: the note tags BpNoteLoadDataContinuation loads). One ViewModel name serves both in the first commit.
 */
public class BpNoteViewModel extends BsResultViewModel {
    public static final kotlin.reflect.KProperty<Object>[] pkPropertyArray = properties;
    // the condition shown, as the screen reads it (the same stored id as selectedRecordId)
    public final app.common.StoredValue dataFlow = selectedRecordId;
    public final MutableLiveData<Object> stateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public boolean isChartLoaded;
    public int selectedIndex = -1;
    public final MutableLiveData<AlarmEntry> selectedRecord;
    // the note tags (BpNoteLoadDataContinuation fills them) and the tags to store, under the loader's names too
    public final MutableLiveData<List<Page>> tags = new MutableLiveData<>();
    public final MutableLiveData<List<Page>> liveData = tags;
    public List cachedList;
    public ArrayList records = new ArrayList();

    public BpNoteViewModel() {
        // Default reminder: 08:00 for the blood-sugar kind
        AlarmEntry entry = new AlarmEntry(0, 0, false, 0, 127);
        entry.hour = 8;
        entry.minute = 0;
        entry.type = FunctionIds.RateCategory.BLOOD_SUGAR.code;
        selectedRecord = new MutableLiveData<>(entry);
    }

    // Flips the enabled state of the selected reminder: the stored one when it exists, else the selected one is stored.
    public final void toggleRecord() {
        AppComponents.Companion.getInstance().alarmDao.toggle(selectedRecord);
    }
}
