package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.cache.model.BarEntry;
import app.db.util.CommonUtils;
import app.entry.EntryType;
import app.heartrate.ui.HeartRateReportFragment;

import com.taldaren.heartratepro.manage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

// Recording a BMI: height and weight on the wheels give the BMI, handed back to the screen that asked, and open its report
@RunWith(RobolectricTestRunner.class)
public class BmiRecordActivityTest {

    private static BmiRecordActivity pick(int heightCm, int weightKg) {
        BmiRecordActivity activity = Robolectric.buildActivity(BmiRecordActivity.class).setup().get();
        activity.heightWheel.setCurrentIndex(heightCm - 1);
        activity.weightWheel.setCurrentIndex(weightKg - 1);
        activity.findViewById(R.id.bmi_save).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void heightAndWeightOpenTheBmiReport() {
        BmiRecordActivity activity = pick(175, 70);
        assertEquals("22.9", ((TextView) activity.findViewById(R.id.bmi_value)).getText().toString());
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent report = shadow.getNextStartedActivity();
        assertEquals(ResultManagerActivity.class.getName(), report.getComponent().getClassName());
        BarEntry record = (BarEntry) report.getSerializableExtra(CommonUtils.decodeConstant(""));
        assertEquals(22.9f, record.getValue(), 0.001f);
        assertEquals(EntryType.NORMAL, record.getType());
        assertEquals(HeartRateReportFragment.class, ResultManagerActivity.resultFor(record).getClass());
    }

    @Test
    public void aBmiOutsideTheRangeIsRefused() {
        BmiRecordActivity activity = pick(1, 70);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bmi_tip).getVisibility());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
