/*
 * Keeps the heart-rate reminder state: the constructor loads the heart-rate alarms and selects a
 * default 08:00 entry. toggleRecord flips the enabled flag of the selected entry, writes the
 * change to the alarm repository and pushes it back into selectedRecord. A preference-backed
 * display mode and LiveData for the chart state and line data sets sit alongside.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.chart.LineChartFormatter;
import app.context.AppContext;
import app.context.PrefDelegate;
import app.data.DataManager;
import app.cache.model.AlarmEntry;
import app.model.RecordType;
import app.repository.AlarmRepository;
import app.ui.state.DisplayMode;
import app.ui.state.RateChartState;
import app.db.util.CommonUtils;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class HeartRateViewModel extends UnlockViewModel {

   public static final KProperty<Object>[] delegatedProperties;
   public boolean pendingSave;

   // Stored display mode, backed by a preference delegate.
   public final PrefDelegate displayModePref = Bsfw9f5.nY_2.KdKdW(AppContext.INSTANCE, CommonUtils.decodeConstant(""),
         DisplayMode.DEFAULT.code);

   // Observable UI state the host screen observes.
   public MutableLiveData<RateChartState> stateLiveData = new MutableLiveData<>();
   public MutableLiveData<List<LineDataSet>> itemsLiveData = new MutableLiveData<>();

   public final LineChartFormatter labelFormatter = new LineChartFormatter();
   public List<AlarmEntry> alarms;
   public MutableLiveData<AlarmEntry> selectedRecord;
   public int selectedIndex;
   public MutableLiveData<Boolean> switchState;

   static {
      // Filled once when the class loads, with a single property built from this class and two
      // constant strings.
      KProperty[] properties = new KProperty[1];
      TMn5r.da_2 displayModeProperty = new TMn5r.da_2(HeartRateViewModel.class, CommonUtils.decodeConstant(""),
            CommonUtils.decodeConstant(""));
      properties[0] = displayModeProperty;
      delegatedProperties = properties;
   }

   public HeartRateViewModel() {
      AlarmRepository alarmRepository = DataManager.Instance.get().alarmRepository;
      RecordType type = RecordType.HEART_RATE;
      int code = type.code;
      // Alarms are read synchronously in the constructor, so the list reflects the store at
      // creation time and is not refreshed here.
      alarms = alarmRepository.dao.findByType(code);

      // Default selection: 08:00 for this record type.
      AlarmEntry entry = new AlarmEntry(0, 0, false, 0, 127);
      entry.hour = 8;
      entry.minute = 0;
      entry.type = type.code;
      selectedRecord = new MutableLiveData<>(entry);
      selectedIndex = -1;
      switchState = new MutableLiveData<>();
   }

   /**
    * Flips the enabled state of the selected entry, updating the stored entry
    * when one exists and inserting the selected one otherwise.
    */
   public final void toggleRecord() {
      AlarmEntry current = selectedRecord.getValue();
      // With no selected entry there is nothing to toggle.
      if (current == null) return;

      // The stored entry is matched by hour, minute and type, so any stored entry with the same
      // time and kind counts.
      AlarmEntry entity = DataManager.Instance.get().alarmRepository.dao
            .find(current.hour, current.minute, current.type);
      Unit result;
      if (entity != null) {
         boolean z = entity.enabled;
         entity.enabled = !z;
         selectedRecord.xCKfF(entity);
         DataManager.Instance.get().alarmRepository.update(entity);
         result = Unit.INSTANCE;
      } else {
         // A null result marks that nothing was stored, which sends control to the insert path
         // below.
         result = null;
      }

      // Example: an unstored disabled 08:00 entry is flipped to enabled and inserted; the next
      // call finds it stored, flips that copy to disabled and updates it.
      if (result == null) {
         boolean z = current.enabled;
         current.enabled = !z;
         selectedRecord.xCKfF(current);
         DataManager.Instance.get().alarmRepository.insert(current);
      }
   }

}
