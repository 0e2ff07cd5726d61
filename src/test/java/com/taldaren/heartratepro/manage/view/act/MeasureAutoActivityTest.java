/*
 * Feeds MeasureAutoActivity synthetic 16×12 YUV frames through the static
 * ProcessCameraProvider.frameSource and lets 16 seconds of looper time pass. A fingertip-like
 * source must start the details screen with the counted rate and finish the activity. Sources that
 * fail on colour or on brightness must leave a hint and stay open. The camera permission is
 * granted before each test. The static source is cleared after each test so that no frames reach a
 * later test.
 */
package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import app.cache.model.ReadingRecord;
import app.db.util.CommonUtils;
import com.taldaren.heartratepro.manage.R;

// Measuring: with the fingertip on the lens (camera frames from the stand-in's source), the measuring screen counts the beats
// for its 15 s and opens the reading in its details; frames of a lit room or of darkness give no reading and a worded hint.
@RunWith(RobolectricTestRunner.class)
public class MeasureAutoActivityTest {
    /**
     * 16×12 gives 192 luma bytes, and each chroma plane has 48 bytes, a quarter of that, as in
     * 4:2:0 subsampling.
     */
    private static final int WIDTH = 16;
    private static final int HEIGHT = 12;

    // Frames pulsing at bpm (each beat darkens them for about 100 ms) of the given chroma: red for a fingertip over the lit lens
    private static ProcessCameraProvider.FrameSource frames(final double bpm, final double base, final int blue, final int red) {
        return elapsedMillis -> {
            // Each beat period of 60000/bpm ms has a Gaussian dip of depth 4, centred 80 ms in and
            // 50 ms wide. At 72 bpm the period is about 833 ms; with base 150 the level is 146 at
            // 80 ms, and at 180 ms it is 150 − 4·e^−4 ≈ 149.93.
            double level = base - 4 * Math.exp(-Math.pow((elapsedMillis % (60000.0 / bpm) - 80) / 50.0, 2));
            byte[] luma = new byte[WIDTH * HEIGHT];
            // Dithering turns the fractional level into a count of pixels raised by one, so the
            // frame's mean luma tracks the level to within 1/192. For level 149.93 the floor is
            // 149 and 179 pixels are raised to 150.
            int floor = (int) Math.floor(level);
            int raised = (int) Math.round((level - floor) * luma.length);
            for (int i = 0; i < luma.length; i++) {
                // The byte cast wraps values above 127 to negative numbers while keeping the same
                // 8-bit pattern, so a level of 150 is stored as the unsigned value 150.
                luma[i] = (byte) (i < raised ? floor + 1 : floor);
            }
            // The chroma planes are flat. Blue 100 with red 200 tints the frame red, and 128 with
            // 128 is neutral grey.
            byte[] blueChroma = new byte[WIDTH * HEIGHT / 4];
            byte[] redChroma = new byte[WIDTH * HEIGHT / 4];
            java.util.Arrays.fill(blueChroma, (byte) blue);
            java.util.Arrays.fill(redChroma, (byte) red);
            return new ImageProxy(WIDTH, HEIGHT, elapsedMillis, luma, blueChroma, redChroma);
        };
    }

    @Before
    public void grantCamera() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void noFrames() {
        ProcessCameraProvider.frameSource = null;
    }

    @Test
    public void fingertipPulseGivesTheReadingInItsDetails() {
        // The source gives 72 bpm, a base brightness of 150 and red chroma, which is the case that
        // must produce a reading.
        ProcessCameraProvider.frameSource = frames(72, 150, 100, 200);
        MeasureAutoActivity activity = Robolectric.buildActivity(MeasureAutoActivity.class).setup().get();
        // Advancing the looper by 16 seconds moves the clock past the measuring time and runs
        // every timed task due by then, including the one that opens the details.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

        Intent details = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(MeasureDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The record travels as a Serializable extra. Its year field is asserted within 2 of the
        // 72 bpm the frames pulse at, and the same value must head the title followed by " bpm".
        ReadingRecord reading = (ReadingRecord) details.getSerializableExtra(CommonUtils.decodeConstant(""));
        assertEquals(72, reading.year, 2);
        assertEquals(reading.year + " bpm", activity.binding.titleText.getText().toString());
        assertEquals(View.GONE, activity.binding.hintText.getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roomOrDarkFramesGiveNoReadingAndAHint() {
        // Both sources pulse at 72 bpm, so only the signal is wrong. The first has neutral chroma
        // at normal brightness; the second has red chroma at base 15, far darker.
        for (ProcessCameraProvider.FrameSource frames : new ProcessCameraProvider.FrameSource[]{frames(72, 150, 128, 128), frames(72, 15, 100, 200)}) {
            ProcessCameraProvider.frameSource = frames;
            MeasureAutoActivity activity = Robolectric.buildActivity(MeasureAutoActivity.class).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

            // No activity was started, so no reading was produced. The activity stays open with an
            // empty title, a subtitle of 0% and the cover-the-lens hint shown.
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
            assertEquals(View.VISIBLE, activity.binding.hintText.getVisibility());
            assertEquals(activity.getString(R.string.hr_cover_lens), activity.binding.hintText.getText().toString());
            assertEquals("", activity.binding.titleText.getText().toString());
            assertEquals("0%", activity.binding.subtitleText.getText().toString());
            assertFalse(activity.isFinishing());
        }
    }
}
