/*
 * Holds the state of a blood pressure record screen: the selected record, picker option lists, the
 * unit, and the detail and summary LiveData. The constructor fills everything with defaults from
 * an empty record, the current unit and a default summary string. It also attaches a main-looper
 * Handler whose messages go to a MessageHandler bound to this view model. updateDetail and
 * updateSummary refresh derived LiveData from a record, and openResultManager passes
 * selectedRecord on to ResultManagerActivity. The delete coroutine reads selectedRecord and the
 * two navigation flags.
 */
package app.viewmodel;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.cache.model.BloodPressureRecord;

import base.ActivityLauncher;
import bp.ItemViewModel;
import bp.RecordState;
import bp.Units;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.ResultManagerActivity;
import app.db.util.CommonUtils;
import functions.FunctionCategory;
import core.AppContext;
import app.data.RecordGateway;
import app.di.AppComponents;
import app.heart.ui.MessageHandler;
import app.cache.ScopeHelper;
import json.JsonCodec;

import java.util.ArrayList;

public final class BpRecordViewModel extends ActivityLauncher {
   /**
    * Intent extra key under which selectedRecord is handed to the result screen.
    */
   public static final String intentKey = CommonUtils.decodeConstant("");
   public final Handler handler;
   /**
    * Read by the delete coroutine, together with fromFunctionManager, to choose where to go after
    * deleting.
    */
   public boolean fromActivityResult;
   public boolean fromFunctionManager;
   public ArrayList records;
   public MutableLiveData<Boolean> editable;
   public BloodPressureRecord selectedRecord;
   public MutableLiveData<Integer> unitType;
   public MutableLiveData<RecordState> recordState;
   /**
    * Pulse picker entries as strings, from "20" to "300".
    */
   public ArrayList pulseOptions;
   public MutableLiveData<ItemViewModel> detailState;
   /**
    * Diastolic picker entries as strings, from "20" to "200".
    */
   public ArrayList diastolicOptions;
   public MutableLiveData<String> summaryText;
   public MutableLiveData<Long> selectedTime;

   public BpRecordViewModel() {
      MutableLiveData<Boolean> editableLive = new MutableLiveData<>();
      editableLive.setValue(false);
      this.editable = editableLive;
      ArrayList pulses = new ArrayList();

      // The bound 301 makes 300 the last entry, which gives 281 values.
      for(int i = 20; i < 301; ++i) {
         pulses.add(String.valueOf(i));
      }

      this.pulseOptions = pulses;
      ArrayList diastolics = new ArrayList();

      // The bound 201 makes 200 the last entry, which gives 181 values.
      for(int i = 20; i < 201; ++i) {
         diastolics.add(String.valueOf(i));
      }

      this.diastolicOptions = diastolics;
      this.selectedTime = new MutableLiveData<>();

      // A placeholder record keeps selectedRecord non-null, so its level can seed detailState
      // below.
      this.selectedRecord = new BloodPressureRecord(0);
      this.records = new ArrayList();
      this.recordState = new MutableLiveData<>();
      MutableLiveData<ItemViewModel> detailLive = new MutableLiveData<>();
      // Derived from the placeholder's level; updateDetail repeats the same lookup for a real
      // record.
      detailLive.setValue(ScopeHelper.detailFor(
              this.selectedRecord.level));
      this.detailState = detailLive;
      MutableLiveData<Integer> unitLive = new MutableLiveData<>();
      unitLive.setValue(Units.current.code);
      this.unitType = unitLive;
      MutableLiveData<String> summaryLive = new MutableLiveData<>();
      AppContext.instance.getClass();
      String title = AppContext.getString(R.string.g6);
      summaryLive.setValue(title);
      this.summaryText = summaryLive;
      // Built on the main looper, so the MessageHandler callbacks run on the UI thread.
      this.handler = new Handler(
              Looper.getMainLooper(),
              new MessageHandler(this, 5));
   }

   public final void updateDetail(BloodPressureRecord record) {
      this.detailState.setValue(ScopeHelper.detailFor(record.level));
   }

   public final void openResultManager() {
      Intent intent = new Intent();
      String key = CommonUtils.decodeConstant("");
      int id = FunctionCategory.BLOOD_PRESSURE.code;
      intent.putExtra(key, id);
      // The whole record travels as an extra, so the result screen receives the record currently
      // selected here.
      intent.putExtra(intentKey, this.selectedRecord);
      this.startActivity(intent, ResultManagerActivity.class, true);
   }

   public final void updateSummary() {
      AppContext.instance.getClass();
      String singleHint = AppContext.getString(R.string.ec);
      String pluralHint = AppContext.getString(R.string.ed);
      BloodPressureRecord record = this.selectedRecord;
      // The note field holds a JSON array of linked ids; ids stays null when parsing throws.
      long[] ids = null;
      try {
         JsonCodec codec = new JsonCodec();
         String json = record.note;
         ids = (long[]) codec.fromJson(long[].class, json);
      } catch (Exception e) {
         // An unreadable id list counts as empty
      }
      int count = 0;
      if (ids != null) {
         // Count only the linked ids that still resolve to a stored entry
         for(long id : ids) {
            // Each id is looked up on its own, so a duplicate id that resolves is counted once per
            // occurrence.
            Object noteDao = AppComponents.Companion.getInstance().noteRepository.dao;
            if (((RecordGateway)noteDao).findById(id) != null) {
               ++count;
            }
         }
      }

      // For example, three resolvable ids show "3 " plus the plural hint and one shows "1 " plus
      // the singular hint. Zero, which includes a null or unreadable note, shows the singular hint
      // with no number.
      if (count != 0) {
         if (count != 1) {
            this.summaryText.setValue(count + " " + pluralHint);
         } else {
            this.summaryText.setValue(count + " " + singleHint);
         }
      } else {
         this.summaryText.setValue(singleHint);
      }

   }
}
