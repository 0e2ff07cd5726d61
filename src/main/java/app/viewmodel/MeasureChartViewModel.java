package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.m6c3v_2;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import app.cache.model.AlarmEntry;
import app.cache.model.ReadingRecord;
import app.db.util.CommonUtils;
import app.di.AppComponents;
import chart.CreateChartData;
import chart.HeartChartManager;
import chart.HeartSelectedDataset;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The heart-rate history screen's model (HistoryFragment): the readings, their bars (chartDataLive, built by
 * chart.HeartChartManager off the main thread), the reading opened, and the reminder of this kind with its switch.
 */
public class MeasureChartViewModel extends ViewModelHolder {
    public static final runtime.PropertyRef[] properties = {new runtime.PropertyRef(MeasureChartViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))};
    public static final kotlin.reflect.KProperty<Object>[] serializers = properties;
    public final app.core.AnyPreference<Integer> stateStore = app.core.PreferenceDelegates.create(this, CommonUtils.decodeConstant(""), 0);
    public final HeartChartManager formatter = new HeartChartManager();
    public final MutableLiveData<List> chartDataLive = new MutableLiveData<>();
    public final MutableLiveData<List<ReadingRecord>> measurementsLive = new MutableLiveData<>();
    public final m6c3v_2<ReadingRecord> selectedMeasurement = new m6c3v_2<>();
    public final MutableLiveData<AlarmEntry> selectedEntry;
    public final MutableLiveData<Boolean> isChartReady = new MutableLiveData<>();
    public boolean isLoading;
    public int selectedIndex = -1;

    public MeasureChartViewModel() {
        // Default reminder: 08:00 for the heart-rate kind
        AlarmEntry entry = new AlarmEntry(0, 0, false, 0, 127);
        entry.hour = 8;
        entry.minute = 0;
        entry.type = FunctionIds.RateCategory.HEART_RATE.code;
        selectedEntry = new MutableLiveData<>(entry);
    }

    // Shows the readings of a kind: the holder's item groups, then the readings and their bars, loaded off the main thread.
    public final void setCategory(FunctionIds.RateCategory category, boolean isRefresh) {
        refreshItems(category, isRefresh);
        isLoading = true;
        new Thread(() -> {
            try {
                List<ReadingRecord> records = AppComponents.Companion.getInstance().heartRateMember.dao.getAllRecords();
                measurementsLive.postValue(records);
                Object sets = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new CreateChartData(records, formatter, null));
                chartDataLive.postValue((List) sets);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }).start();
    }

    // The bars with the point at x (or the bar at index) selected; bits of mask default the point to null (1) and the index to 0 (2).
    public static void updateSelection(MeasureChartViewModel viewModel, Entry entry, int index, int mask) {
        Entry point = (mask & 1) != 0 ? null : entry;
        int row = (mask & 2) != 0 ? 0 : index;
        new Thread(() -> {
            try {
                Object sets = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new HeartSelectedDataset(point, viewModel.formatter, row, null));
                if (sets != null) {
                    viewModel.chartDataLive.postValue((List) sets);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }).start();
    }

    // Flips the enabled state of the selected reminder: the stored one when it exists, else the selected one is stored.
    public final void toggleSelectedEntry() {
        AppComponents.Companion.getInstance().alarmDao.toggle(selectedEntry);
    }
}
