/*
 * Builds the BMI record screen under Robolectric, sets its height and weight wheels, presses save
 * and checks what happens to an out-of-range result. The helper maps each value to a wheel index
 * by subtracting one. The test then expects the tip view to be shown and no other activity to be
 * started.
 */
package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.taldaren.heartratepro.manage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

// Recording a BMI: a BMI outside the range is refused (the way to the tracker and the report: BmiScreensTest)
@RunWith(RobolectricTestRunner.class)
public class BmiRecordActivityTest {

    /**
     * Wheel indexes here are the value minus one, so pick(1, 70) sets index 0 on the height wheel
     * and index 69 on the weight wheel. Idling the main looper after the click lets anything the
     * save posts run before the caller asserts.
     */
    private static BmiRecordActivity pick(int heightCm, int weightKg) {
        BmiRecordActivity activity = Robolectric.buildActivity(BmiRecordActivity.class).setup().get();
        activity.heightWheel.setCurrentIndex(heightCm - 1);
        activity.weightWheel.setCurrentIndex(weightKg - 1);
        activity.findViewById(R.id.bmi_save).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aBmiOutsideTheRangeIsRefused() {
        // A 1 cm height with 70 kg gives 70 / 0.01² = 700000, far beyond any BMI the screen could
        // accept, so the pair has to be refused.
        BmiRecordActivity activity = pick(1, 70);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bmi_tip).getVisibility());
        // A null next-started activity shows that the refusal left the user on this screen.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
