/*
 * Holds the state of a two-picker entry screen and saves a BarEntry through the Room database
 * supplied by AppComponents. The two value lists are built once in the constructor. saveSuccess
 * starts false and becomes true after a background insert finishes. showResult hands pickerData's
 * value to ResultManagerActivity together with the BMI function code.
 */
package app.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.taldaren.heartratepro.manage.view.act.ResultManagerActivity;

import java.util.ArrayList;

import base.ActivityLauncher;
import app.cache.model.BarEntry;
import app.di.AppComponents;
import app.entity.PickerRecord;
import com.taldaren.heartratepro.manage.libs.room.AppDatabase;
import functions.FunctionCategory;
import app.db.util.CommonUtils;

public final class NumberPickerViewModel extends ActivityLauncher {
    public boolean edited;
    public MutableLiveData<PickerRecord> pickerData = new MutableLiveData<>();
    public MutableLiveData<Boolean> selectionChanged = new MutableLiveData<>();
    public ArrayList firstValues;
    public ArrayList secondValues;
    public MutableLiveData<Boolean> saveSuccess;

    public NumberPickerViewModel() {
        // Both pickers offer the values 1 to 300
        ArrayList values = new ArrayList<>();
        int i = 1;
        for (int value = 1; value < 301; value++) {
            values.add(String.valueOf(value));
        }
        firstValues = values;
        ArrayList otherValues = new ArrayList<>();
        // The second loop reuses i from 1 and fills a separate list, so changing one picker's list
        // leaves the other intact.
        for (; i < 301; i++) {
            otherValues.add(String.valueOf(i));
        }
        secondValues = otherValues;
        MutableLiveData<Boolean> saveSuccessData = new MutableLiveData<>();
        saveSuccessData.setValue(Boolean.FALSE);
        saveSuccess = saveSuccessData;
    }

    // Stores the reading in the BMI DAO off the main thread (a new one, or the one handed in to edit, by its id), then says so
    public final void insertData(BarEntry record) {
        AppDatabase database = AppComponents.Companion.getInstance().database;
        // Room's query executor runs the insert off the main thread. saveSuccess is therefore set
        // with postValue, which delivers true to observers on the main thread.
        database.getQueryExecutor().execute(() -> {
            database.recordDao.insert(record);
            saveSuccess.postValue(Boolean.TRUE);
        });
    }

    public final void showResult() {
        Intent intent = new Intent();
        intent.putExtra(CommonUtils.decodeConstant(""), FunctionCategory.BMI.code);
        // The pickerData value is null if no value has been set yet.
        intent.putExtra(CommonUtils.decodeConstant(""), pickerData.getValue());
        startActivity(intent, ResultManagerActivity.class, true);
    }
}
