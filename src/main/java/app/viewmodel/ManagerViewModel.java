/*
 * Holds the editable state of a heart rate reading screen. Each setter marks structureChanged,
 * updates the display text in its own LiveData and, when recordLiveData holds a record, writes the
 * raw number into that record and sets it back so observers are notified. saveResult and
 * navigateNext hand off to other screens through the inherited startActivity, and onDataDeleted
 * closes the screen.
 */
package app.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.FunctionManagerActivity;
import com.taldaren.heartratepro.manage.view.act.ResultManagerActivity;

import base.ActivityLauncher;
import app.cache.model.ReadingRecord;
import app.db.util.CommonUtils;
import app.format.LabelFormatter;
import functions.FunctionCategory;
import app.prefs.AppContext;

public final class ManagerViewModel extends ActivityLauncher {
    public MutableLiveData<Boolean> managerActionLiveData;
    public MutableLiveData<ReadingRecord> recordLiveData;
    /**
     * Set by every setter here; never cleared in this class.
     */
    public boolean structureChanged;
    public MutableLiveData typeLiveData;
    public MutableLiveData<String> valueLiveData;
    public MutableLiveData<String> zoneLiveData;
    public MutableLiveData<String> levelLiveData;
    public boolean enableContent;
    public MutableLiveData<Boolean> isSavingLiveData;
    public MutableLiveData<Boolean> hasDataLiveData;
    public boolean isStoragePermissionGranted;

    /**
     * Action and saving flags start false, hasData and storage permission start true; the label
     * and record LiveData start empty until set.
     */
    public ManagerViewModel() {
        MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
        enabledLiveData.setValue(false);
        managerActionLiveData = enabledLiveData;
        MutableLiveData<Boolean> isSavingLiveData1 = new MutableLiveData<>();
        isSavingLiveData1.setValue(false);
        isSavingLiveData = isSavingLiveData1;
        zoneLiveData = new MutableLiveData<>();
        levelLiveData = new MutableLiveData<>();
        valueLiveData = new MutableLiveData<>();
        recordLiveData = new MutableLiveData<>();
        MutableLiveData<Boolean> hasData = new MutableLiveData<>();
        hasData.setValue(true);
        hasDataLiveData = hasData;
        typeLiveData = new MutableLiveData<>();
        isStoragePermissionGranted = true;
    }

    public final void setTypeValue(int typeValue) {
        structureChanged = true;
        MutableLiveData<String> zoneLiveData1 = zoneLiveData;
        zoneLiveData1.setValue(LabelFormatter.format(typeValue));
        ReadingRecord readingRecord = recordLiveData.getValue();
        // With no record loaded only the label changes.
        if (readingRecord != null) {
            readingRecord.zoneIndex = typeValue;
            // Setting the same mutated object again is what lets observers see the new zone index.
            recordLiveData.setValue(readingRecord);
        }
    }

    public final void saveResult() {
        Intent intent = new Intent();
        // The record itself travels with the intent alongside the heart rate category code.
        intent.putExtra(CommonUtils.decodeConstant(""), FunctionCategory.HEART_RATE.code);
        intent.putExtra(CommonUtils.decodeConstant(""), recordLiveData.getValue());
        startActivity(intent, ResultManagerActivity.class, true);
    }

    public final void setLevel(int level) {
        structureChanged = true;
        MutableLiveData<String> liveData1 = levelLiveData;
        liveData1.setValue(LabelFormatter.formatLevel(level));
        ReadingRecord readingRecord = recordLiveData.getValue();
        if (readingRecord != null) {
            // restingBpm takes the level value, while the label text comes from
            // LabelFormatter.formatLevel.
            readingRecord.restingBpm = level;
            recordLiveData.setValue(readingRecord);
        }
    }

    public final void navigateNext() {
        // When content is disabled the screen just closes instead of opening the next one.
        if (enableContent) {
            Intent intent = new Intent();
            intent.putExtra(CommonUtils.decodeConstant(""), FunctionCategory.HEART_RATE.code);
            startActivity(intent, FunctionManagerActivity.class, true);
        } else {
            ActivityLauncher.finish(this);
        }
    }

    public final void setValue(int value) {
        structureChanged = true;
        MutableLiveData<String> liveData1 = this.valueLiveData;
        String string;
        // Negative values show a string resource instead of a number: -1 shows that text, 72 shows
        // "72"; the raw value, negative or not, still goes into the record.
        if (value < 0) {
            AppContext.instance.getClass();
            string = AppContext.getString(R.string.qo);
        } else {
            string = String.valueOf(value);
        }
        liveData1.setValue(string);
        ReadingRecord readingRecord = recordLiveData.getValue();
        if (readingRecord != null) {
            readingRecord.bpm = value;
            recordLiveData.setValue(readingRecord);
        }
    }

    // The reading was deleted (DeleteDataLambda): the screen closes.
    public final void onDataDeleted() {
        ActivityLauncher.finish(this);
    }
}
