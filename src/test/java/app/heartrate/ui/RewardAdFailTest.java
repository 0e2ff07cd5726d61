package app.heartrate.ui;

import static com.taldaren.heartratepro.manage.FragmentHost.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import FunctionIds.RateCategory;

import app.ui.AlarmEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// A screen whose ad fails goes on: the blood-pressure tracker's reward-ad button logs the ad's start for its category and
// asks AdManager for the ad; no ad is
// served, the callback hears "closed, not rewarded", and the screen runs the waiting action as without an ad (the
// reminder editor for blood pressure opens).
@RunWith(RobolectricTestRunner.class)
public class RewardAdFailTest {

    private static AlarmEditFragment editorIn(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof AlarmEditFragment) {
                return (AlarmEditFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void theBloodPressureTrackerGoesOnWhenItsRewardAdFails() {
        BloodPressureFragment fragment = new BloodPressureFragment();
        host(fragment);

        fragment.binding.allButton.performClick();
        ShadowLooper.idleMainLooper();

        String adStart = java.util.Arrays.toString(new Object[] {RateCategory.BLOOD_PRESSURE, 1, 1, app.analytics.EventSource.AD});
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(item -> item.msg.equals(adStart)));
        AlarmEditFragment editor = editorIn(fragment.getChildFragmentManager());
        assertNotNull(editor);
        assertEquals(RateCategory.BLOOD_PRESSURE.code, editor.alarm.type);
    }

    @Test
    public void aReportsRecordsButtonAsksForItsRewardAdAndStaysOpen() {
        HeartRateReportFragment fragment = new HeartRateReportFragment();
        androidx.appcompat.app.AppCompatActivity activity = host(fragment);

        fragment.binding.btnCenter.performClick();
        ShadowLooper.idleMainLooper();

        String adStart = java.util.Arrays.toString(new Object[] {RateCategory.HEART_RATE, 1, 0, app.analytics.EventSource.AD});
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(item -> item.msg.equals(adStart)));
        assertTrue(!activity.isFinishing());
    }
}
