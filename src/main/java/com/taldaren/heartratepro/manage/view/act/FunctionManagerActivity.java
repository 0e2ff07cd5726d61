package com.taldaren.heartratepro.manage.view.act;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.db.util.CommonUtils;
import base.BaseActivity;
import app.heartrate.ui.BloodPressureFragment;
import app.heartrate.ui.BloodSugarFragment;
import app.heartrate.ui.BmiFragment;
import app.heartrate.ui.HeartTrackerFragment;
import functions.FunctionCategory;

// Hosts the tracker fragment of the function whose id the intent carries
public final class FunctionManagerActivity extends AppCompatActivity {

    // The screen takes the locale of the context AppContext holds, as base.BaseActivity does
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(BaseActivity.inAppLocale(newBase));
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // the record screens' delete continuations put the id under their own hidden key, the other starters under ""
            String deletedKey = CommonUtils.decodeConstant("4d3jxg==");
            String key = getIntent().hasExtra(deletedKey) ? deletedKey : CommonUtils.decodeConstant("");
            int code = getIntent().getIntExtra(key, FunctionCategory.HEART_RATE.code);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, trackerFor(code))
                    .commit();
        }
    }

    public static Fragment trackerFor(int code) {
        if (code == FunctionCategory.BLOOD_PRESSURE.code) {
            return new BloodPressureFragment();
        }
        if (code == FunctionCategory.BLOOD_SUGAR.code) {
            return new BloodSugarFragment();
        }
        if (code == FunctionCategory.BMI.code) {
            return new BmiFragment();
        }
        return new HeartTrackerFragment();
    }
}
