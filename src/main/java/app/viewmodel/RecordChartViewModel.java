/*
 * Backs a BMI chart and its reminder entry. The constructor wires LiveData from the app database:
 * blood pressure rows as RecordBarEntry items, and AlarmEntry rows filtered by the BMI category
 * code. It also seeds selectedItemLiveData with a default entry. As a ChartLabelFormatter it turns
 * chart x values into labels using the records list currently loaded. toggleSelectedRecord flips
 * the enabled flag of the selected entry, updating a stored match or inserting the entry itself.
 * loadTrackerData launches a chart-selection coroutine in a scope obtained for this view model.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.builders.CoroutineBuilders;
import app.cache.ScopeHelper;
import app.cache.model.AlarmEntry;
import app.cache.model.RecordBarEntry;
import app.formatters.ChartLabelFormatter;
import app.room.member.RecordMember;
import app.root.AppComponentsBase;
import app.units.UnitType;
import chart.BmiChartManager;
import com.github.mikephil.charting.data.Entry;
import dataset.ChartDataSet;

import java.util.List;

public class RecordChartViewModel extends ViewModelHolder implements ChartLabelFormatter {
    public LiveData<List<RecordBarEntry>> recordsLiveData;
    public MutableLiveData<List<ChartDataSet>> notesLiveData;
    public final BmiChartManager valueFormatter;
    public MutableLiveData<RecordBarEntry> selectedRecordLiveData;
    public LiveData<List<AlarmEntry>> trackerRecords;
    public MutableLiveData<AlarmEntry> selectedItemLiveData;
    public int isLoading;
    public MutableLiveData<Boolean> loadingStateLiveData;
    public boolean isSelectionMode;

    public RecordChartViewModel() {
        AppComponentsBase.instance.getClass();
        // This LiveData can hold null before its first load, and getXLabel handles that case by
        // returning an empty label.
        this.recordsLiveData = AppComponentsBase.database.get().bloodPressureMember.dao.getAll();
        this.notesLiveData = new MutableLiveData<List<ChartDataSet>>();
        this.valueFormatter = new BmiChartManager();
        this.selectedRecordLiveData = new MutableLiveData<RecordBarEntry>();
        RecordMember recordMember = AppComponentsBase.database.get().recordMember;
        FunctionIds.RateCategory recordType = FunctionIds.RateCategory.BMI;
        this.trackerRecords = recordMember.dao.getByType(recordType.code);
        // hour, minute and type are set after construction, so the default selection is 08:00 for
        // the BMI type. That triple is exactly what toggleSelectedRecord looks up.
        AlarmEntry defaultEntry = new AlarmEntry(0, 0, false, 0, 127);
        defaultEntry.hour = 8;
        defaultEntry.minute = 0;
        defaultEntry.type = recordType.code;
        this.selectedItemLiveData = new MutableLiveData<AlarmEntry>(defaultEntry);
        this.isLoading = -1;
        this.loadingStateLiveData = new MutableLiveData<Boolean>();
    }

    @Override
    public final String getXLabel(Entry entry) {
        // A null or empty list yields "". Otherwise the x value is truncated to an index, so an x
        // of 2.9 reads the label of element 2.
        List<RecordBarEntry> list = this.recordsLiveData.getValue();
        if (list != null) {
            if (!list.isEmpty()) {
            } else {
                list = null;
            }
            if (list != null) {
                return list.get((int) entry.getX()).getRecord().getLabel();
            }
        }

        return "";
    }

    /**
     * Does nothing when no entry is selected. Otherwise it looks up a stored row by hour, minute
     * and type, flips that row's enabled flag, publishes the row and updates it. If no row
     * matches, it flips and inserts the selected entry instead. For example, an unstored entry
     * with enabled false is inserted as true, and the next call finds it and updates it to false.
     */
    public final void toggleSelectedRecord() {
        AlarmEntry entry = this.selectedItemLiveData.getValue();
        UnitType result;
        if (entry != null) {
            AppComponentsBase.instance.getClass();
            RecordMember member = AppComponentsBase.database.get().recordMember;

            AlarmEntry existing = member.dao.find(entry.hour, entry.minute, entry.type);
            if (existing != null) {
                existing.enabled = !existing.enabled;
                // The LiveData is set before the database write, so observers see the new flag as
                // soon as the toggle runs.
                this.selectedItemLiveData.setValue(existing);
                AppComponentsBase.database.get().recordMember.update(existing);
                result = UnitType.INSTANCE;
            } else {
                result = null;
            }
            // Null only when no stored row matched the selected entry's time and type.
            if (result == null) {
                entry.enabled = !entry.enabled;
                this.selectedItemLiveData.setValue(entry);
                AppComponentsBase.database.get().recordMember.insert(entry);
            }
        }
    }

    // Bit 1 of flags drops the entry, bit 2 resets the index to 0.
    public static void loadTrackerData(RecordChartViewModel viewModel, Entry entry, int index, int flags) {
        // With flags 3, both rules apply and the coroutine receives a null entry and index 0.
        if ((flags & 1) != 0) {
            entry = null;
        }
        if ((flags & 2) != 0) {
            index = 0;
        }
        // The entry and index, after any flag adjustments, are handed to the coroutine launched in
        // the scope ScopeHelper returns for this view model.
        CoroutineBuilders.launch(ScopeHelper.scopeFor(viewModel), null, null, new ChartValueSelectedCoroutine2(viewModel, entry, index, null), 3);
    }

    @Override
    public final String getFormattedValue(float value) {
        BmiChartManager formatter = this.valueFormatter;
        List<RecordBarEntry> list = this.recordsLiveData.getValue();
        // getClass throws NullPointerException when valueFormatter is null. The label itself comes
        // from the static getTimeLabel, which receives the current records list, possibly null.
        formatter.getClass();
        return BmiChartManager.getTimeLabel(value, list);
    }
}
