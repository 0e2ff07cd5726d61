/*
 * Backs the blood-sugar entry screen. It holds the record being edited, the typed value, the
 * selected unit and the computed result as LiveData, and saves the record through the blood-sugar
 * DAO. Unit and record type are read from preferences once in the constructor, and savePreferences
 * writes them back after a successful insert. Saving starts at checkSaveData, which calls
 * validateValue and then inserts a new record, reports records already stored at the same
 * timestamp through recordEvent, or updates an existing record. After duplicates are reported,
 * insertData with replaceDuplicates true deletes the entries kept in duplicateRecords before
 * inserting.
 */
package app.viewmodel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.ResultManagerActivity;

import java.util.ArrayList;
import java.util.Collection;

import app.analytics.EventAction;
import app.analytics.EventCategory;
import app.analytics.EventLogger;
import app.base.BaseViewModel;
import app.calc.SugarCalculator;
import app.common.AppContext;
import app.common.NumberFormatter;
import app.common.PreferenceDelegate;
import app.database.AppDatabase;
import app.cache.model.Record;
import app.locale.LocaleContext;
import app.model.RecordEvent;
import app.model.RecordType;
import app.model.SugarResult;
import app.model.SugarUnit;
import app.prefs.IntPreferences;
import app.type.FunctionType;

public final class BsRecordViewModel extends BaseViewModel {
    /**
     * Two property references for the preference-backed properties, built once in the static block
     * below.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    /**
     * Set to true at the start of every validateValue call, whatever the outcome.
     */
    public boolean validated;
    public boolean edited;
    public boolean fromManager;
    /**
     * Preference holding the unit code, with MG_DL's code as the default when nothing is stored
     * yet.
     */
    public final PreferenceDelegate unitPreference = IntPreferences.create(AppContext.instance, app.db.util.CommonUtils.decodeConstant(""),
            SugarUnit.MG_DL.code);
    public final PreferenceDelegate typePreference;
    /**
     * Unit code used for the range tip, for conversion and as the saved record's type. It is
     * loaded from unitPreference in the constructor and persisted by savePreferences.
     */
    public int unit;
    /**
     * Record type code, loaded from typePreference in the constructor and written back by
     * savePreferences when it differs from the stored value.
     */
    public long type;
    public MutableLiveData<Boolean> saveSuccess;
    public MutableLiveData<Long> recordTime;
    public MutableLiveData<Record> recordData;
    public MutableLiveData<String> inputValue;
    public MutableLiveData<SugarResult> resultData;
    public MutableLiveData<SugarUnit> unitData;
    public MutableLiveData<Boolean> isNewRecord;
    public MutableLiveData<String> tipMessage;
    /**
     * Handler on the main looper with the callback given in the constructor. validateValue clears
     * its pending messages and queues message 0 three seconds after showing a range tip.
     */
    public final Handler handler;
    /**
     * Records stored at the same timestamp as a new record. checkSaveData fills this list, and
     * InsertDataContinuation deletes these records when replaceDuplicates is true.
     */
    public ArrayList duplicateRecords;
    public MutableLiveData<RecordEvent> recordEvent;
    // The names BsRecordActivity's listeners (app/heart/ui) use.
    public final androidx.lifecycle.LiveData<Record> record;
    public final MutableLiveData<Long> timestamp;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[2];
        properties[0] = new MutablePropertyReference1Impl(BsRecordViewModel.class, app.db.util.CommonUtils.decodeConstant(""),
                app.db.util.CommonUtils.decodeConstant(""), 0);
        properties[1] = new MutablePropertyReference1Impl(BsRecordViewModel.class, app.db.util.CommonUtils.decodeConstant(""),
                app.db.util.CommonUtils.decodeConstant(""), 0);
        delegatedProperties = properties;
    }

    public BsRecordViewModel() {
        String key = app.db.util.CommonUtils.decodeConstant("");
        Long defaultType = RecordType.DEFAULT.code;
        typePreference = new PreferenceDelegate<>(key, defaultType);
        // Both values are read once here, so a preference change made elsewhere later is not seen
        // by this instance.
        unit = ((Number) unitPreference.getValue()).intValue();
        type = ((Number) typePreference.getValue()).longValue();
        MutableLiveData<Boolean> saveSuccessData = new MutableLiveData<>();
        saveSuccessData.setValue(Boolean.FALSE);
        saveSuccess = saveSuccessData;
        recordTime = new MutableLiveData<>();
        recordData = new MutableLiveData<>();
        inputValue = new MutableLiveData<>();
        resultData = new MutableLiveData<>();
        MutableLiveData<SugarUnit> unitLiveData = new MutableLiveData<>();
        int currentUnit = unit;
        // unitData starts as the SugarUnit for the loaded unit code, so the range check in
        // validateValue has a unit from the start.
        unitLiveData.setValue(SugarCalculator.unitOf(currentUnit));
        unitData = unitLiveData;
        MutableLiveData<Boolean> newRecordData = new MutableLiveData<>();
        // Starts as true, so checkSaveData treats the record as new until something sets this to
        // false.
        newRecordData.setValue(Boolean.TRUE);
        isNewRecord = newRecordData;
        tipMessage = new MutableLiveData<>();
        handler = new Handler(Looper.getMainLooper(), new com.applovin.exoplayer2.l.QG_2(this, 3));
        duplicateRecords = new ArrayList<>();
        recordEvent = new MutableLiveData<>();
        // record and timestamp are the same objects as recordData and recordTime, so a value set
        // through one is seen by observers of the other.
        record = recordData;
        timestamp = recordTime;
    }

    /** Writes the current type and unit back to their preferences when they changed. */
    public static final void savePreferences(BsRecordViewModel viewModel) {
        long currentType = viewModel.type;
        PreferenceDelegate typePreference = viewModel.typePreference;
        // Writes only when the values differ. For example, a type of 2 against a stored 1 writes
        // 2, while equal values cause no write at all.
        if (currentType != ((Number) typePreference.getValue()).longValue()) {
            long newType = viewModel.type;
            PreferenceDelegate savedTypePreference = viewModel.typePreference;
            savedTypePreference.setValue(newType);
        }
        int currentUnit = viewModel.unit;
        PreferenceDelegate unitPreference = viewModel.unitPreference;
        if (currentUnit != ((Number) unitPreference.getValue()).intValue()) {
            int newUnit = viewModel.unit;
            PreferenceDelegate savedUnitPreference = viewModel.unitPreference;
            savedUnitPreference.setValue(newUnit);
        }
    }

    public final void insertData(Record record, boolean replaceDuplicates) {
        app.coroutine.KotlinAliases.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), null,
                new InsertDataContinuation(replaceDuplicates, this, record, null), 2);
    }

    public final void updateResult() {
        // Does nothing when no record is loaded, and the previous result stays in resultData.
        Record record = recordData.getValue();
        if (record != null) {
            MutableLiveData<SugarResult> result = resultData;
            String input = inputValue.getValue();
            SugarResult sugarResult;
            if (input != null) {
                // Float.parseFloat throws NumberFormatException on non-numeric text, and nothing
                // here catches it. validateValue calls this method only after its own parse has
                // succeeded.
                Float value = Float.parseFloat(input);
                Integer unitValue = unit;
                sugarResult = SugarCalculator.evaluate(record, false, value, unitValue);
            } else {
                // A null input clears the shown result.
                sugarResult = null;
            }
            result.setValue(sugarResult);
        }
    }

    public final void showResult() {
        Intent intent = new Intent();
        // Passes the blood-sugar function key and the current record to ResultManagerActivity. The
        // record extra is null when no record is loaded.
        intent.putExtra(app.db.util.CommonUtils.decodeConstant(""), FunctionType.BLOOD_SUGAR.key);
        intent.putExtra(app.db.util.CommonUtils.decodeConstant(""), recordData.getValue());
        startActivity(intent, ResultManagerActivity.class, true);
    }

    /**
     * Applies the typed value to the record when it lies in the range of the selected unit;
     * otherwise restores the previous value and shows the allowed range for a few seconds.
     */
    public final boolean validateValue() {
        validated = true;
        String input = inputValue.getValue();
        if (input != null) {
            try {
                float parsedValue = Float.parseFloat(input);
                Record record = recordData.getValue();
                if (record != null) {
                    SugarUnit selectedUnit = unitData.getValue();
                    int mapping;
                    // With no unit selected, the mapping is -1, so neither range matches and the
                    // value is rejected.
                    if (selectedUnit == null) {
                        mapping = -1;
                    } else {
                        mapping = WhenMappings.$EnumSwitchMapping$0[selectedUnit.ordinal()];
                    }
                    // MG_DL accepts 18 to 630 and MMOL_L accepts 1 to 35, both inclusive. For
                    // example, "5.6" in MMOL_L gives mapping 2 and is accepted, while "700" in
                    // MG_DL exceeds 630 and is rejected.
                    if (((mapping != 1 ? mapping == 2 && 1.0F <= parsedValue && parsedValue <= 35.0F
                            : 18.0F <= parsedValue && parsedValue <= 630.0F) ? 1 : 0) != 0) {
                        record.sugar = parsedValue;
                        // The record's type takes the current unit code, so the stored sugar value
                        // and its unit agree.
                        record.type = unit;
                        recordData.setValue(record);
                        MutableLiveData<String> valueData = inputValue;
                        float recordValue = record.sugar;
                        // Rewrites the field with the NumberFormatter form of the stored value, so
                        // the input shows the normalised number.
                        valueData.setValue(String.valueOf(NumberFormatter.format(recordValue)));
                        updateResult();
                        return true;
                    }
                    // The value is out of range, so the field reverts to the record's stored sugar
                    // and the record is left unchanged. Execution then falls through to the range
                    // tip and returns false.
                    MutableLiveData<String> valueData = inputValue;
                    float recordValue = record.sugar;
                    valueData.setValue(String.valueOf(NumberFormatter.format(recordValue)));
                }
            } catch (Exception e) {
                e.printStackTrace();
                MutableLiveData<String> valueData = inputValue;
                Record current = recordData.getValue();
                int recordUnit = current != null ? current.type : 0;
                Record currentRecord = recordData.getValue();
                float recordValue = currentRecord != null ? currentRecord.sugar : 0.0F;
                Integer unitValue = unit;
                float convertedValue = SugarCalculator.convert(recordUnit, recordValue, unitValue);
                valueData.setValue(String.valueOf(NumberFormatter.format(convertedValue)));
            }
        }
        // Removing pending messages first means the three-second delay restarts from this call.
        handler.removeCallbacksAndMessages(null);
        // The tip is reset before the new text is set. A null input also reaches this point and
        // shows the tip.
        tipMessage.setValue("");
        SugarUnit selectedUnit = unitData.getValue();
        if (selectedUnit != null) {
            int ordinal = selectedUnit.ordinal();
            String rangeText;
            // Ordinal 0 uses MG_DL's label and symbol, ordinal 1 uses MMOL_L's, and any other
            // ordinal throws NoWhenBranchMatchedException. This switch uses ordinals directly,
            // while the range check above goes through WhenMappings.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                SugarUnit mmolUnit = SugarUnit.MMOL_L;
                rangeText = mmolUnit.label + " " + mmolUnit.symbol;
            } else {
                SugarUnit mgUnit = SugarUnit.MG_DL;
                rangeText = mgUnit.label + " " + mgUnit.symbol;
            }
            // R.string.mu is formatted with the unit's label and symbol and resolved through
            // LocaleContext.
            tipMessage.setValue(LocaleContext.of(AppContext.instance).getString(R.string.mu, rangeText));
            handler.sendEmptyMessageDelayed(0, 3000L);
        }
        // False tells checkSaveData not to save. By now the field has been reverted and the range
        // tip is showing.
        return false;
    }

    public final void checkSaveData(Integer source) {
        // Only a source of 0 logs the save event under RECORD/SAVE. A null or any other value
        // saves without logging.
        if (source != null && source.intValue() == 0) {
            String eventName = app.db.util.CommonUtils.decodeConstant("");
            EventCategory category = EventCategory.RECORD;
            EventAction action = EventAction.SAVE;
            EventLogger.log(category, action, eventName, null);
        }
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BsRecordViewModel$checkSaveData$1", f = "BsRecordViewModel.kt", l = {}, m = "invokeSuspend")
        final class CheckSaveDataContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                // Nothing is saved when validation fails, because validateValue has already
                // reverted the field and shown the tip.
                if (BsRecordViewModel.this.validateValue()) {
                    Boolean newRecordValue = BsRecordViewModel.this.isNewRecord.getValue();
                    // A null flag counts as a new record.
                    boolean newRecord = newRecordValue == null ? Boolean.TRUE : newRecordValue;
                    Record record = BsRecordViewModel.this.recordData.getValue();
                    if (record != null) {
                        BsRecordViewModel viewModel = BsRecordViewModel.this;
                        if (newRecord) {
                            // Existing rows are looked up by the new record's timestamp, so a
                            // second reading at the same moment is detected before insertion.
                            Collection existingRecords = AppDatabase.Companion.getInstance().bloodSugar.dao
                                    .queryByKey(record.timestamp);
                            if (!existingRecords.isEmpty()) {
                                viewModel.duplicateRecords.clear();
                                viewModel.duplicateRecords.addAll(existingRecords);
                                // The record is not saved yet. The event lets the observer decide,
                                // and insertData with true then removes the stored duplicates.
                                RecordEvent event = RecordEvent.DUPLICATE_FOUND;
                                viewModel.recordEvent.setValue(event);
                            } else {
                                // False is passed because there are no duplicates to delete.
                                viewModel.insertData(record, false);
                            }
                        } else {
                            // A record that is not new is updated on the IO dispatcher instead of
                            // inserted.
                            app.coroutine.KotlinAliases.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null,
                                    new UpdateDataContinuation(record, viewModel, null), 2);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            public CheckSaveDataContinuation(kotlin.coroutines.Continuation<? super CheckSaveDataContinuation> completion) {
                super(2, (kotlin.coroutines.Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((CheckSaveDataContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                        .invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
                // A fresh instance is built for every start of the coroutine.
                return (kotlin.coroutines.Continuation) new CheckSaveDataContinuation(
                        (kotlin.coroutines.Continuation) completion);
            }
        }
        // No dispatcher is passed here, unlike insertData, which passes Dispatchers.getIO().
        app.coroutine.KotlinAliases.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new CheckSaveDataContinuation(null), 3);
    }

    /**
     * Maps each SugarUnit ordinal to a branch number: 1 for MG_DL, 2 for MMOL_L and 0 for any
     * other constant. Each assignment catches NoSuchFieldError, so a missing constant leaves its
     * slot at 0 and falls to the rejecting branch.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[SugarUnit.values().length];
            try {
                mapping[SugarUnit.MG_DL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[SugarUnit.MMOL_L.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
