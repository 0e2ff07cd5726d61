package viewmodel;

import static org.junit.Assert.assertNull;

import org.junit.Test;

// The PPG estimate (MeasureAutoActivityTest measures a pulse, a lit room and darkness): a flat or too short signal gives no rate.
public class PulseEstimatorTest {
    private static final int WIDTH = 16;
    private static final int HEIGHT = 12;
    // The chroma of a fingertip lit through by the torch: red
    private static final double BLUE = 100;
    private static final double RED = 200;

    // A frame whose mean luma is the given level (the fraction spread over the pixels)
    private static byte[] frame(double level) {
        byte[] luma = new byte[WIDTH * HEIGHT];
        int floor = (int) Math.floor(level);
        int raised = (int) Math.round((level - floor) * luma.length);
        for (int i = 0; i < luma.length; i++) {
            luma[i] = (byte) (i < raised ? floor + 1 : floor);
        }
        return luma;
    }

    // The fingertip's brightness: each beat darkens it for about 100 ms, on a slowly drifting base
    private static double fingertip(double base, double depth, double bpm, long t) {
        double sinceBeat = t % (60000.0 / bpm);
        return base + 5 * Math.sin(2 * Math.PI * t / 7000.0) - depth * Math.exp(-Math.pow((sinceBeat - 80) / 50.0, 2));
    }

    private static Integer measure(double base, double depth, double bpm, long millis) {
        PulseEstimator estimator = new PulseEstimator();
        for (long t = 0; t <= millis; t += 33) {
            estimator.addFrame(t, PulseEstimator.meanOf(frame(fingertip(base, depth, bpm, t)), WIDTH, HEIGHT, WIDTH, 1), BLUE, RED);
        }
        return estimator.estimateBpm();
    }

    @Test
    public void flatSignalGivesNoRate() {
        assertNull(measure(150, 0, 72, 15000));
    }

    @Test
    public void tooShortGivesNoRate() {
        assertNull(measure(150, 4, 72, 3000));
    }
}
