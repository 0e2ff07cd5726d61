/*
 * Holds the UI state for a heart-rate result screen: LiveData for counts, the average, the
 * selected tab, the range, bar chart data and readings, plus an alarm entry that can be switched
 * on and off. The constructor loads the stored alarms for RateCategory and seeds the selection
 * with an 8:00 entry of that category. Axis labels come from the current readings list, and a
 * chart selection launches ChartValueSelectedCoroutine in the view model scope.
 * toggleSelectedEntry flips an alarm and writes it through the member repository, updating a
 * stored row or inserting a new one.
 */
package app.viewmodel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import androidx.lifecycle.MutableLiveData;

import app.AppComponents;
import app.binding.AppContext;
import app.binding.Preference;
import app.cache.model.AlarmEntry;
import app.cache.model.ReadingRecord;
import app.common.Keys;
import app.common.RateCategory;
import app.db.util.CommonUtils;
import app.room.member.MemberRepository;
import app.util.StringAppender;
import chart.HeartChartManager;
import chart.formatter.ChartValueFormatter;

import java.util.List;
import com.github.mikephil.charting.data.BarDataSet;

public class HeartResultViewModel extends ViewModelHolder implements ChartValueFormatter {

    /**
     * Array of one property reference, filled in the static block.
     */
    public static final kotlin.reflect.KProperty<Object>[] serializers;

    /**
     * Preference store created from the application context with the prefs key.
     */
    public final Preference stateStore = StringAppender.create(AppContext.INSTANCE, CommonUtils.decodeConstant(""),
            Keys.prefs.key);

    public androidx.lifecycle.MutableLiveData<Integer> recordCountLive = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Integer> avgBpmLive = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Integer> selectedTabLive = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Integer> rangeLive = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Chart helper instance; formatValue calls the static HeartChartManager.labelAt instead of
     * using this object.
     */
    public final HeartChartManager formatter = new HeartChartManager();
    public androidx.lifecycle.MutableLiveData<List<BarDataSet>> chartDataLive = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<ReadingRecord>> measurementsLive = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Alarms of the rate category, loaded once in the constructor and not reloaded in this class.
     */
    public List<AlarmEntry> dayEntries;
    public MutableLiveData<AlarmEntry> selectedEntry;
    public MutableLiveData<ReadingRecord> selectedMeasurement;
    public boolean isLoading;
    public int selectedIndex;
    public MutableLiveData<Boolean> isChartReady;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(HeartResultViewModel.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""), 0);
        TMn5r.A2_2.KdKdW.getClass();
        properties[0] = reference;
        serializers = properties;
    }

    public HeartResultViewModel() {
        app.room.member.AlarmRepository memberRepository = AppComponents.ComponentHolder.get().memberRepository;
        RateCategory category = RateCategory.INSTANCE;
        int categoryId = category.id;
        // The category id passed here is the same one stamped on the default entry below.
        this.dayEntries = memberRepository.dao.loadAlarms(categoryId);

        // Default entry at 08:00 for the rate category
        AlarmEntry defaultEntry = new AlarmEntry(0, 0, false, 0, 127);
        defaultEntry.hour = 8;
        defaultEntry.minute = 0;
        defaultEntry.type = category.id;
        // The selection starts as this default, so toggleSelectedEntry has a value before any
        // alarm is picked; if no stored alarm matches its hour, minute and type, the default
        // itself is flipped and inserted.
        this.selectedEntry = new MutableLiveData<>(defaultEntry);

        this.selectedMeasurement = new androidx.lifecycle.MutableLiveData<>();

        // Starts at -1, before any chart selection.
        this.selectedIndex = -1;
        this.isChartReady = new MutableLiveData<>();
    }

    // Bits of mask select the default values of the optional arguments
    public static void loadChartSelection(HeartResultViewModel viewModel, com.github.mikephil.charting.data.Entry chartEntry, int index,
                                          int mask) {
        // Example: mask 3 launches with a null entry and index 0, whatever was passed; mask 0
        // keeps both arguments.
        if ((mask & 1) != 0) {
            chartEntry = null;
        }
        if ((mask & 2) != 0) {
            index = 0;
        }
        ChartValueSelectedCoroutine action = new ChartValueSelectedCoroutine(viewModel, chartEntry, index, null);
        // Launching in viewModelScope cancels the coroutine when the view model is cleared.
        app.coroutine.KotlinAliases.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, action, 3);
    }

    @Override
    public final String formatValue(float value) {
        // The label depends on the current readings; before measurementsLive has a value, getValue
        // returns null and labelAt receives that null.
        return HeartChartManager.labelAt(value, this.measurementsLive.getValue());
    }

    @Override
    public final String formatEntry(com.github.mikephil.charting.data.Entry chartEntry) {
        // Returns an empty label for every entry.
        return "";
    }

    // Toggles the stored entry if one exists, otherwise toggles and stores the current one
    public final void toggleSelectedEntry() {
        // Without a selection there is nothing to toggle or save.
        AlarmEntry current = this.selectedEntry.getValue();
        if (current == null) {
            return;
        }
        app.room.member.AlarmRepository repository = AppComponents.ComponentHolder.get().memberRepository;
        int hour = current.hour;
        int minute = current.minute;
        int id = current.type;
        // Looks up a stored alarm by hour, minute and type, the key also used for the default
        // entry.
        AlarmEntry existing = repository.dao.findAlarm(hour, minute, id);
        kotlin.Unit result;
        if (existing != null) {
            // XOR with true flips enabled.
            existing.enabled ^= true;
            this.selectedEntry.setValue(existing);
            // The stored row is flipped and updated, and it replaces the selection; the unsaved
            // current entry is left as it was.
            AppComponents.ComponentHolder.get().memberRepository.update(existing);
            result = kotlin.Unit.INSTANCE;
        } else {
            result = null;
        }
        // result is null only when no stored alarm matched, so exactly one of update or insert
        // runs per call.
        if (result == null) {
            current.enabled ^= true;
            this.selectedEntry.setValue(current);
            AppComponents.ComponentHolder.get().memberRepository.insert(current);
        }
    }
}
