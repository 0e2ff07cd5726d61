package com.taldaren.heartratepro.manage.view.act;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.cache.model.BarEntry;
import app.db.util.CommonUtils;
import app.viewmodel.NumberPickerViewModel;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

// Record a BMI: height (cm) and weight (kg) on the model's two 1..300 wheels; OK hands the record back to the screen that asked
public final class BmiRecordActivity extends BaseActivity<ViewDataBinding, NumberPickerViewModel> {
    public HeartRateProWheelView heightWheel;
    public HeartRateProWheelView weightWheel;

    public BmiRecordActivity() {
        super(NumberPickerViewModel.class, R.layout.ac, 4);
    }

    @Override
    public final void setupViews() {
        NumberPickerViewModel vm = this.viewModel;
        if (binding == null || vm == null) {
            return;
        }
        heightWheel = new HeartRateProWheelView(this);
        heightWheel.setEntries(vm.firstValues);
        heightWheel.setCurrentIndex(169);
        weightWheel = new HeartRateProWheelView(this);
        weightWheel.setEntries(vm.secondValues);
        weightWheel.setCurrentIndex(64);
        LinearLayout wheels = new LinearLayout(this);
        wheels.addView(heightWheel);
        wheels.addView(weightWheel);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(view -> finishWith(heightWheel.getCurrentIndex() + 1, weightWheel.getCurrentIndex() + 1));
        ViewGroup root = (ViewGroup) binding.getRoot();
        root.addView(wheels);
        root.addView(done);
    }

    // BMI = weight (kg) / height (m) squared
    public static float bmi(int heightCm, int weightKg) {
        float meters = heightCm / 100f;
        return meters <= 0f ? 0f : weightKg / (meters * meters);
    }

    public final void finishWith(int heightCm, int weightKg) {
        BarEntry record = new BarEntry(0L, System.currentTimeMillis(), bmi(heightCm, weightKg));
        setResult(Activity.RESULT_OK, new Intent().putExtra(CommonUtils.decodeConstant(""), record));
        finish();
    }
}
