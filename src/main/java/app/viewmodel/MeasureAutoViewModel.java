/*
 * View model for the auto-measure screen. It reads two boolean preferences, both defaulting to
 * true, into LiveData and exposes the latest reading from the heart-rate DAO. Both preferences are
 * created in the constructor and read once there through readAutoMeasurePref and
 * readAutoMeasureSetting. This class sets those LiveData only in the constructor. openMeasureAuto
 * starts MeasureAutoActivity with the auto-measure source id in the intent.
 */
package app.viewmodel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.model.ReadingRecord;

import base.ActivityLauncher;
import com.taldaren.heartratepro.manage.view.act.MeasureAutoActivity;
import app.db.util.CommonUtils;
import app.core.AppContext;
import app.core.Preference;
import app.di.AppComponents;
import kotlin.reflect.KProperty;
import launch.MeasureSource;
import types.Mode;

public final class MeasureAutoViewModel extends ActivityLauncher  {
   public MutableLiveData<Boolean> autoMeasureEnabledLive;
   public MutableLiveData<Boolean> autoMeasureLive;
   public final Preference autoMeasurePref;
   public final Preference autoMeasureSetting;
   public int index;

   public LiveData<ReadingRecord> measureLiveData;
   /**
    * Two property references: index 0 goes with autoMeasurePref and index 1 with
    * autoMeasureSetting, matching the two readers.
    */
   public static final KProperty<Object>[] delegatedProperties;

   // Property references for the two preference-backed settings
   static {
      KProperty[] properties = new KProperty[2];
      MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(MeasureAutoViewModel.class, CommonUtils.decodeConstant(""),
              CommonUtils.decodeConstant(""), 0);
      properties[0] = reference;
      properties[1] = new MutablePropertyReference1Impl(MeasureAutoViewModel.class, CommonUtils.decodeConstant(""),
              CommonUtils.decodeConstant(""), 0);
      delegatedProperties = properties;
   }

   public MeasureAutoViewModel() {
      AppContext context = AppContext.instance;
      String prefKey = CommonUtils.decodeConstant("");
      Boolean enabledByDefault = Boolean.TRUE;
      // autoMeasurePref comes from the factory with the app context, while autoMeasureSetting is
      // constructed from just a key and the default.
      this.autoMeasurePref = app.core.Preference.create(context, prefKey, enabledByDefault);
      this.autoMeasureSetting = new Preference(CommonUtils.decodeConstant(""), enabledByDefault);
      MutableLiveData<Boolean> prefLive = new MutableLiveData<>();
      // The readers run only after both preferences are assigned; calling them earlier would
      // dereference a null field.
      prefLive.setValue(this.readAutoMeasurePref());
      this.autoMeasureLive = prefLive;
      MutableLiveData<Boolean> settingLive = new MutableLiveData<>();
      settingLive.setValue(this.readAutoMeasureSetting());
      this.autoMeasureEnabledLive = settingLive;
      // Updates to the latest reading come from the DAO's LiveData, filtered by the ALL mode code.
      this.measureLiveData = AppComponents.Companion.getInstance().heartRateMember.dao.observeLatest(Mode.ALL.code);
   }

   public final void openMeasureAuto() {
      Intent startIntent = new Intent();
      String key = CommonUtils.decodeConstant("");
      int id = MeasureSource.AUTO_MEASURE.value;
      startIntent.putExtra(key, id);
      // The intent carries the auto-measure source id, so the started screen can tell how it was
      // opened.
      ActivityLauncher.launch(this, startIntent, MeasureAutoActivity.class, 4);
   }

   public final boolean readAutoMeasureSetting() {
      Preference setting = this.autoMeasureSetting;
      KProperty property = delegatedProperties[1];
      // The stored value is unboxed to a primitive boolean, so it must be a non-null Boolean.
      return (Boolean) setting.get();
   }

   public final boolean readAutoMeasurePref() {
      Preference pref = this.autoMeasurePref;
      KProperty property = delegatedProperties[0];
      // Same unboxing rule as readAutoMeasureSetting, applied to the context-backed preference.
      return (Boolean) pref.get();
   }
}
