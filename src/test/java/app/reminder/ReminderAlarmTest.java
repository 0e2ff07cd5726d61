package app.reminder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import chart.AlarmController;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// Reminders: ringing holds the alerts back until the controller stops it 5 s later.
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {

    @Test
    public void ringingHoldsAlertsBackUntilItStopsFiveSecondsLater() {
        AlarmController controller = AlarmController.AlarmControllerHolder.getInstance();
        controller.ringAndVibrate(true, true);
        assertTrue(controller.enabled);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(controller.enabled);
    }
}
