package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.binding.DateTimePickerBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

// The animation dialog plays its SVGA item and, once the animation has run its length, dismisses itself and tells its
// callback; the date-time dialog hands back the time set on its picker (never later than now).
@RunWith(RobolectricTestRunner.class)
public class MediaDialogsTest {
    private static final long DAY = 24L * 60L * 60L * 1000L;

    @Test
    public void animationDialogDismissesAfterItsAnimationAndTellsTheCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        VideoDialogFragment dialog = VideoDialogFragment.Factory.newInstance(1, "guide.svga", new VideoDialogFragment.VideoCallback() {
            @Override
            public void onDismissed() {
                heard.add("dismissed");
            }

            @Override
            public void onReady() {
                heard.add("ready");
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "video");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.contains("ready"));
        assertFalse(heard.contains("dismissed"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(heard.contains("dismissed"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void dateTimeDialogReturnsTheTimeSet() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DateTimePickerDialogFragment dialog = new DateTimePickerDialogFragment();
        List<Long> returned = new ArrayList<>();
        dialog.listener = returned::add;
        dialog.show(activity.getSupportFragmentManager(), "time");
        shadowOf(Looper.getMainLooper()).idle();

        long threeDaysAgo = System.currentTimeMillis() - 3 * DAY;
        DateTimePickerBinding binding = dialog.getBinding();
        binding.dateTimePicker.setMillisecond(threeDaysAgo);
        binding.btnPositive.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, returned.size());
        assertEquals(threeDaysAgo, (long) returned.get(0));
    }
}
