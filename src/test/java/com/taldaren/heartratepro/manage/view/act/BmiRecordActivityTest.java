package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.cache.model.BarEntry;
import app.db.util.CommonUtils;
import app.entry.EntryType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

// Recording a BMI: height and weight give the BMI and its category, handed back to the screen that asked
@RunWith(RobolectricTestRunner.class)
public class BmiRecordActivityTest {

    @Test
    public void heightAndWeightGiveTheRecordReturned() {
        BmiRecordActivity activity = Robolectric.buildActivity(BmiRecordActivity.class).setup().get();
        activity.finishWith(170, 65);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        BarEntry record = (BarEntry) shadow.getResultIntent().getSerializableExtra(CommonUtils.decodeConstant(""));
        assertEquals(22.49f, record.getValue(), 0.01f);
        assertEquals(EntryType.NORMAL, record.getType());
        assertTrue(activity.isFinishing());
    }
}
