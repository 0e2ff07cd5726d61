package viewmodel;

import java.util.ArrayList;

// Heart rate from the camera (photoplethysmography): the fingertip over the lit lens brightens and darkens with each beat.
// Each frame gives its mean luma; the series is detrended with a one-second moving mean, its peaks are counted, and the beat
// interval gives beats per minute. A dark frame means no finger on the lens; a flat series gives no rate.
public final class PulseEstimator {
    public static final double DARK_LUMA = 40.0;
    public static final double FLAT_DEVIATION = 0.05;
    public static final long TREND_WINDOW_MILLIS = 1000L;
    public static final long MIN_BEAT_MILLIS = 300L;
    public static final long MIN_SPAN_MILLIS = 4000L;
    public static final int MIN_BPM = 40;
    public static final int MAX_BPM = 220;

    public final ArrayList<Long> times = new ArrayList<>();
    public final ArrayList<Double> values = new ArrayList<>();

    // Mean of the luma plane (unsigned bytes), row by row
    public static double meanLuma(byte[] luma, int width, int height, int rowStride) {
        long sum = 0L;
        for (int row = 0; row < height; row++) {
            int offset = row * rowStride;
            for (int col = 0; col < width; col++) {
                sum += luma[offset + col] & 0xFF;
            }
        }
        return width * height == 0 ? 0.0 : (double) sum / (width * height);
    }

    public static boolean isFingerOn(double meanLuma) {
        return meanLuma >= DARK_LUMA;
    }

    // Adds one frame's mean luma; a dark frame starts the series over (the finger left the lens)
    public boolean addFrame(long timeMillis, double meanLuma) {
        if (!isFingerOn(meanLuma)) {
            reset();
            return false;
        }
        times.add(timeMillis);
        values.add(meanLuma);
        return true;
    }

    public void reset() {
        times.clear();
        values.clear();
    }

    public long spanMillis() {
        return times.isEmpty() ? 0L : times.get(times.size() - 1) - times.get(0);
    }

    // Beats per minute of the frames so far, or null when they are too few, flat or out of range
    public Integer estimateBpm() {
        int n = values.size();
        if (n < 8 || spanMillis() < MIN_SPAN_MILLIS) {
            return null;
        }
        double[] detrended = new double[n];
        int start = 0;
        int end = 0;
        double windowSum = 0.0;
        for (int i = 0; i < n; i++) {
            long t = time(i);
            while (end < n && time(end) <= t + TREND_WINDOW_MILLIS / 2) {
                windowSum += values.get(end);
                end++;
            }
            while (time(start) < t - TREND_WINDOW_MILLIS / 2) {
                windowSum -= values.get(start);
                start++;
            }
            detrended[i] = values.get(i) - windowSum / (end - start);
        }
        double[] smooth = new double[n];
        for (int i = 0; i < n; i++) {
            double sum = detrended[i];
            int count = 1;
            if (i > 0) {
                sum += detrended[i - 1];
                count++;
            }
            if (i < n - 1) {
                sum += detrended[i + 1];
                count++;
            }
            smooth[i] = sum / count;
        }
        double squares = 0.0;
        for (double v : smooth) {
            squares += v * v;
        }
        double deviation = Math.sqrt(squares / n);
        if (deviation < FLAT_DEVIATION) {
            return null;
        }
        double threshold = deviation * 0.5;
        long firstPeak = -1L;
        long lastPeak = -1L;
        int peaks = 0;
        for (int i = 1; i < n - 1; i++) {
            if (smooth[i] > threshold && smooth[i] >= smooth[i - 1] && smooth[i] > smooth[i + 1]) {
                long t = time(i);
                if (lastPeak >= 0 && t - lastPeak < MIN_BEAT_MILLIS) {
                    continue;
                }
                if (firstPeak < 0) {
                    firstPeak = t;
                }
                lastPeak = t;
                peaks++;
            }
        }
        if (peaks < 2 || lastPeak <= firstPeak) {
            return null;
        }
        int bpm = (int) Math.round(60000.0 * (peaks - 1) / (lastPeak - firstPeak));
        return bpm < MIN_BPM || bpm > MAX_BPM ? null : bpm;
    }

    private long time(int index) {
        return times.get(index);
    }
}
