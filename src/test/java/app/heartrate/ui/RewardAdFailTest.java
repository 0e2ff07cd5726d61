package app.heartrate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import FunctionIds.RateCategory;

import app.ui.AlarmEditFragment;

import com.taldaren.heartratepro.manage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// A screen whose ad fails goes on: the blood-pressure tracker's reward-ad button asks AdManager for the ad; no ad is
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
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        BloodPressureFragment fragment = new BloodPressureFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        fragment.binding.allButton.performClick();
        ShadowLooper.idleMainLooper();

        AlarmEditFragment editor = editorIn(fragment.getChildFragmentManager());
        assertNotNull(editor);
        assertEquals(RateCategory.BLOOD_PRESSURE.code, editor.alarm.type);
    }
}
