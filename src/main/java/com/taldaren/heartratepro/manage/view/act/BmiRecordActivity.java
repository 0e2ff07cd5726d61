package com.taldaren.heartratepro.manage.view.act;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.io.Serializable;

import app.cache.model.BarEntry;
import app.common.NumberFormatter;
import app.db.util.CommonUtils;
import app.entity.PickerRecord;
import app.viewmodel.NumberPickerViewModel;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

// Record a BMI: height (cm) and weight (kg) on the model's two 1..300 wheels give the model's record (or the one handed in
// to edit, which keeps its id and time); Save refuses a BMI outside 10..100, else hands the record back to the screen that asked,
// stores it and, once stored, opens its report
public final class BmiRecordActivity extends BaseActivity<ViewDataBinding, NumberPickerViewModel> {
    public static final float MIN_BMI = 10f;
    public static final float MAX_BMI = 100f;
    public HeartRateProWheelView heightWheel;
    public HeartRateProWheelView weightWheel;

    public BmiRecordActivity() {
        super(NumberPickerViewModel.class, R.layout.ac, 4);
    }

    @Override
    public final void setupViews() {
        NumberPickerViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        heightWheel = findViewById(R.id.bmi_height);
        heightWheel.setEntries(vm.firstValues);
        heightWheel.setCurrentIndex(169);
        weightWheel = findViewById(R.id.bmi_weight);
        weightWheel.setEntries(vm.secondValues);
        weightWheel.setCurrentIndex(64);
        TextView value = findViewById(R.id.bmi_value);
        vm.pickerData.observe(this, record -> value.setText(String.valueOf(((BarEntry) record).getValue())));
        Serializable given = getIntent().getSerializableExtra(CommonUtils.decodeConstant(""));
        if (given instanceof PickerRecord) {
            vm.pickerData.setValue((PickerRecord) given);
        } else {
            pick(vm);
        }
        heightWheel.setOnWheelChangedListener(index -> pick(vm));
        weightWheel.setOnWheelChangedListener(index -> pick(vm));
        findViewById(R.id.bmi_save).setOnClickListener(view -> save(vm));
        vm.saveSuccess.observe(this, saved -> {
            if (saved) {
                vm.showResult();
            }
        });
    }

    // The record of the wheels' height and weight, its BMI rounded to one decimal; a stored record keeps its time, a new one takes now
    private void pick(NumberPickerViewModel vm) {
        float value = NumberFormatter.format(bmi(heightWheel.getCurrentIndex() + 1, weightWheel.getCurrentIndex() + 1));
        BarEntry current = (BarEntry) vm.pickerData.getValue();
        boolean stored = current != null && current.recordId != 0L;
        vm.pickerData.setValue(new BarEntry(stored ? current.recordId : 0L, stored ? current.timestamp : System.currentTimeMillis(), value));
        vm.edited = true;
    }

    private void save(NumberPickerViewModel vm) {
        if (vm.edited) {
            pick(vm);
        }
        BarEntry record = (BarEntry) vm.pickerData.getValue();
        boolean inRange = record.getValue() >= MIN_BMI && record.getValue() <= MAX_BMI;
        findViewById(R.id.bmi_tip).setVisibility(inRange ? View.GONE : View.VISIBLE);
        if (inRange) {
            setResult(Activity.RESULT_OK, new Intent().putExtra(CommonUtils.decodeConstant(""), record));
            vm.insertData(record);
        }
    }

    // BMI = weight (kg) / height (m) squared
    public static float bmi(int heightCm, int weightKg) {
        float meters = heightCm / 100f;
        return meters <= 0f ? 0f : weightKg / (meters * meters);
    }
}
