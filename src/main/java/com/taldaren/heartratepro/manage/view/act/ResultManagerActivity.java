/*
 * Picks a result fragment by the runtime class of the record passed in the intent. It places that
 * fragment straight into the window's content view, with no layout of its own.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.cache.model.BloodPressureRecord;
import app.cache.model.HeartRateRecord;
import app.cache.model.ReadingRecord;
import app.db.util.CommonUtils;
import base.BaseActivity;
import app.heartrate.ui.ChartFragment2;
import app.heartrate.ui.HeartRateFragment;
import app.heartrate.ui.HeartRateReportFragment;
import app.heartrate.ui.HistoryFragment;
import app.model.MeasureRecord;

import java.io.Serializable;

// Shows the result of a saved record: the result fragment that reads that record's type from this intent
public final class ResultManagerActivity extends AppCompatActivity {

    // The screen takes the locale of the context AppContext holds, as base.BaseActivity does
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context before the super call lets resources resolve in the in-app locale.
        super.attachBaseContext(BaseActivity.inAppLocale(newBase));
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Serializable record = getIntent().getSerializableExtra(CommonUtils.decodeConstant(""));
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, resultFor(record))
                    .commit();
        }
    }

    /**
     * Checks run in order and the first match wins, while null or any unlisted type falls through
     * to HistoryFragment. For example, a HeartRateRecord gives HeartRateFragment and a missing
     * extra gives HistoryFragment.
     */
    public static Fragment resultFor(Object record) {
        if (record instanceof BloodPressureRecord) {
            return new ChartFragment2();
        }
        if (record instanceof HeartRateRecord) {
            return new HeartRateFragment();
        }
        if (record instanceof MeasureRecord) {
            return new HeartRateReportFragment();
        }
        if (record instanceof ReadingRecord) {
            return new HistoryFragment();
        }
        return new HistoryFragment();
    }
}
