package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import com.taldaren.heartratepro.manage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.binding.GeniusPointPagerBinding;

// The guide: its layout is bound through the app's mapper; the button text and the page dots follow the page the
// user turns to (MainNavViewModel's LiveData, re-bound on each change).
@RunWith(RobolectricTestRunner.class)
public class HeartLeadActivityTest {

    @Test
    public void buttonAndDotsFollowThePage() {
        HeartLeadActivity activity = Robolectric.buildActivity(HeartLeadActivity.class).setup().get();
        GeniusPointPagerBinding binding = activity.binding;
        assertNotNull(binding);
        int last = activity.adapter.getItemCount() - 1;
        assertEquals(4, activity.adapter.getItemCount());

        binding.viewPager.setCurrentItem(last, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.lead_start), binding.positiveButton.getText().toString());
        assertEquals(last, binding.pointView.selectedPoint);

        binding.viewPager.setCurrentItem(1, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.lead_next), binding.positiveButton.getText().toString());
        assertEquals(1, binding.pointView.selectedPoint);
    }
}
