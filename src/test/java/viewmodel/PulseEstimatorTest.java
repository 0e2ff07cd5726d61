package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The PPG estimate: camera frames of a fingertip pulsing at a known rate give that rate; a dark or flat signal gives none.
public class PulseEstimatorTest {
    private static final int WIDTH = 16;
    private static final int HEIGHT = 12;

    // A frame whose every luma byte is the given level
    private static byte[] frame(double level) {
        byte[] luma = new byte[WIDTH * HEIGHT];
        java.util.Arrays.fill(luma, (byte) Math.round(level));
        return luma;
    }

    private static Integer measure(double base, double amplitude, double bpm, long millis) {
        PulseEstimator estimator = new PulseEstimator();
        for (long t = 0; t <= millis; t += 33) {
            double level = base + amplitude * Math.sin(2 * Math.PI * bpm / 60.0 * t / 1000.0);
            estimator.addFrame(t, PulseEstimator.meanLuma(frame(level), WIDTH, HEIGHT, WIDTH));
        }
        return estimator.estimateBpm();
    }

    @Test
    public void syntheticPulseGivesItsRate() {
        for (int bpm : new int[]{48, 72, 110, 150}) {
            Integer estimate = measure(150, 6, bpm, 15000);
            assertNotNull("no rate for " + bpm, estimate);
            assertEquals("rate for " + bpm, bpm, estimate, 3);
        }
    }

    @Test
    public void darkFramesMeanNoFinger() {
        PulseEstimator estimator = new PulseEstimator();
        assertFalse(estimator.addFrame(0, PulseEstimator.meanLuma(frame(10), WIDTH, HEIGHT, WIDTH)));
        assertNull(measure(12, 6, 72, 15000));
    }

    @Test
    public void flatSignalGivesNoRate() {
        assertNull(measure(150, 0, 72, 15000));
    }

    @Test
    public void tooShortGivesNoRate() {
        assertNull(measure(150, 6, 72, 2000));
        assertTrue(PulseEstimator.isFingerOn(PulseEstimator.meanLuma(frame(200), WIDTH, HEIGHT, WIDTH)));
    }
}
