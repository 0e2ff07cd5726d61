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

// Measuring: with the fingertip on the lens (camera frames from the stand-in's source), the measuring screen counts the beats
// for its 15 s and opens the reading in its details; dark frames (no finger) give no reading and keep the hint on screen.
@RunWith(RobolectricTestRunner.class)
public class MeasureAutoActivityTest {
    private static final int WIDTH = 16;
    private static final int HEIGHT = 12;

    // Frames of a fingertip over the lit lens: each beat darkens it for about 100 ms
    private static ProcessCameraProvider.FrameSource fingertip(final double bpm, final double base) {
        return elapsedMillis -> {
            double level = base - 4 * Math.exp(-Math.pow((elapsedMillis % (60000.0 / bpm) - 80) / 50.0, 2));
            byte[] luma = new byte[WIDTH * HEIGHT];
            int floor = (int) Math.floor(level);
            int raised = (int) Math.round((level - floor) * luma.length);
            for (int i = 0; i < luma.length; i++) {
                luma[i] = (byte) (i < raised ? floor + 1 : floor);
            }
            return new ImageProxy(WIDTH, HEIGHT, elapsedMillis, luma);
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
        ProcessCameraProvider.frameSource = fingertip(72, 150);
        MeasureAutoActivity activity = Robolectric.buildActivity(MeasureAutoActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

        Intent details = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(MeasureDetailsActivity.class.getName(), details.getComponent().getClassName());
        ReadingRecord reading = (ReadingRecord) details.getSerializableExtra(CommonUtils.decodeConstant(""));
        assertEquals(72, reading.year, 2);
        assertEquals(String.valueOf(reading.year), activity.binding.titleText.getText().toString());
        assertEquals(View.GONE, activity.binding.hintText.getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkFramesGiveNoReading() {
        ProcessCameraProvider.frameSource = fingertip(72, 15);
        MeasureAutoActivity activity = Robolectric.buildActivity(MeasureAutoActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.binding.hintText.getVisibility());
        assertEquals("0%", activity.binding.subtitleText.getText().toString());
        assertFalse(activity.isFinishing());
    }
}
