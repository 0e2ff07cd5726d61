package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.cache.ScopeHelper;
import app.chart.BarChartFormatter;
import app.data.DataManager;
import app.cache.model.AlarmEntry;
import app.db.entity.BpRecord;
import app.model.RecordType;
import app.room.member.AlarmRepository;
import app.ui.model.BpChartState;
import java.util.List;
import kotlin.Unit;
import com.github.mikephil.charting.data.CandleDataSet;
import app.formatters.ChartLabelFormatter;

/**
 * Backing logic for the blood pressure chart: observes the stored records and
 * formats the chart's labels from them.
 */
public class BpChartViewModel extends ViewModelHolder implements ChartLabelFormatter {

   public boolean pendingSave;
   public LiveData<List<BpRecord>> recordsLiveData;
   public MutableLiveData<BpChartState> stateLiveData = new MutableLiveData<>();
   public MutableLiveData<List<CandleDataSet>> itemsLiveData = new MutableLiveData<>();

   public final BarChartFormatter labelFormatter;
   public List<AlarmEntry> alarms;
   public MutableLiveData<AlarmEntry> selectedRecord;
   public int selectedIndex;
   public MutableLiveData<Boolean> switchState;

   public BpChartViewModel() {
      recordsLiveData = DataManager.Instance.get().recordRepository.dao.observeAll();
      labelFormatter = new BarChartFormatter();
      AlarmRepository alarmRepository = DataManager.Instance.get().alarmRepository;
      FunctionIds.RateCategory type = FunctionIds.RateCategory.BLOOD_PRESSURE;
      int code = type.code;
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

   @Override
   public final String getXLabel(com.github.mikephil.charting.data.Entry entry) {
      // Date text of the record the entry points at; empty while no records are loaded.
      List<BpRecord> list = recordsLiveData.getValue();
      if (list != null) {
         if (!!list.isEmpty()) {
            list = null;
         }
         if (list != null) {
            return ScopeHelper.formatDate(list.get((int) entry.getX()).time).text;
         }
      }
      return "";
   }

   /**
    * Flips the enabled state of the selected entry, updating the stored entry
    * when one exists and inserting the selected one otherwise.
    */
   public final void toggleRecord() {
      AlarmEntry current = selectedRecord.getValue();
      if (current == null) return;

      AlarmEntry entity = DataManager.Instance.get().alarmRepository.dao
            .find(current.hour, current.minute, current.type);
      Unit result;
      if (entity != null) {
         boolean z = entity.enabled;
         entity.enabled = !z;
         selectedRecord.setValue(entity);
         DataManager.Instance.get().alarmRepository.update(entity);
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         boolean z = current.enabled;
         current.enabled = !z;
         selectedRecord.setValue(current);
         DataManager.Instance.get().alarmRepository.insert(current);
      }
   }

   @Override
   public final String getFormattedValue(float f) {
      // Axis label for the given position, built from the observed records.
      List<BpRecord> records = recordsLiveData.getValue();
      return BarChartFormatter.formatAxisLabel(f, records);
   }

}
