package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import app.cache.ScopeHelper;
import app.cache.model.BloodPressureRecord;
import app.core.AppContext;
import app.item.ItemStateModel;
import com.taldaren.heartratepro.manage.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.di.AppComponents;

/**
 * The blood-pressure tracker's model (BloodPressureFragment): the stored readings (recordsData, also recordList), the
 * candle data sets LoadTrackerDataContinuation2 builds from them, the selected candle's rows (resultLive) and the days picked.
 */
public class CandleChartState extends BloodPressureViewModel {
    public final LiveData recordsData = AppComponents.Companion.getInstance().bloodPressure.dao.observeAll();
    public final MutableLiveData resultLive = new MutableLiveData();
    public final LiveData candleData = chartLive; // the candle data sets (BloodPressureFragment observes this name)
    public final ArrayList selectedDate = new ArrayList();
    // true until the chart has been scaled to the first data
    public boolean isDataLoaded = true;

    public CandleChartState() {
        recordList = recordsData;
        textProvider.setValue(new Day(-1L)); // all days at first
    }

    // The chart is scaled again to the next data.
    public final void clearCache() {
        isDataLoaded = true;
    }

    // The chips of the day list (ActionClickListener2): "All", then each day that has readings, newest first.
    public final void fillDates(List<BloodPressureRecord> records) {
        selectedDate.clear();
        selectedDate.add(new ItemStateModel(new Day(-1L), true));
        for (int i = records.size() - 1; i >= 0; i--) {
            Day day = new Day(Day.start(records.get(i).time));
            if (day.start != ((Day) ((ItemStateModel) selectedDate.get(selectedDate.size() - 1)).textProvider).start) {
                selectedDate.add(new ItemStateModel(day, false));
            }
        }
    }

    // A day picked in the day list: its readings are shown (every reading for "All") and the chart is scaled again to them.
    public final void updateData(ItemStateModel item) {
        isDataLoaded = true;
        long picked = ((Day) item.textProvider).start;
        for (Object chip : selectedDate) {
            ((ItemStateModel) chip).selected = ((Day) ((ItemStateModel) chip).textProvider).start == picked;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateBpDataLambda(this, item, null));
    }

    // The readings of the day textProvider holds go to the list and chart (UpdateBpDataLambda, after the day's text)
    public final void refreshChart() {
        long picked = ((Day) textProvider.getValue()).start;
        List<BloodPressureRecord> shown = new ArrayList<>();
        List<BloodPressureRecord> all = (List<BloodPressureRecord>) recordsData.getValue();
        if (all != null) {
            for (BloodPressureRecord record : all) {
                if (picked < 0 || Day.start(record.time) == picked) {
                    shown.add(record);
                }
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTrackerDataContinuation2(this, shown, null));
    }

    // A chip of the day list: the day that starts at start, or every day for -1
    public static final class Day implements app.text.TextProvider {
        public final long start;

        public Day(long start) {
            this.start = start;
        }

        public static long start(long time) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(time);
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            return day.getTimeInMillis();
        }

        @Override
        public String getText() {
            return start < 0 ? AppContext.getString(R.string.w_all) : ScopeHelper.formatDate(start).text;
        }
    }
}
