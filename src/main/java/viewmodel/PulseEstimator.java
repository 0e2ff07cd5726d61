package viewmodel;

import java.util.ArrayList;

// Heart rate from the camera (photoplethysmography): the fingertip over the lit lens darkens a little with each beat, as the
// blood fills it. Each frame gives its mean red (from the mean luma and chroma of its planes). The series is resampled evenly, detrended (a 1.5 s moving mean taken off)
// and smoothed (a 160 ms moving mean); the beat's sharper swing is turned upward, the beat spacing is found by
// autocorrelation, and the beats are counted as the peaks at least 0.6 of that spacing apart: beats per minute follow from
// the peak count over the time from the first peak to the last. A frame that is dark, or whose red does not dominate (a room,
// not a fingertip lit through), means no finger on the lens; a flat series
// (or one with no repeating beat) gives no rate.
public final class PulseEstimator {
    public static final double DARK_LUMA = 40.0;
    public static final double RED_RATIO = 2.0;
    public static final double FLAT_DEVIATION = 0.05;
    public static final long SAMPLE_MILLIS = 20L;
    public static final long TREND_WINDOW_MILLIS = 1500L;
    public static final long SMOOTH_WINDOW_MILLIS = 160L;
    public static final long MIN_SPAN_MILLIS = 4000L;
    public static final double MIN_CORRELATION = 0.3;
    public static final double BEAT_SPACING = 0.6;
    public static final int MIN_BPM = 40;
    public static final int MAX_BPM = 220;

    public final ArrayList<Long> times = new ArrayList<>();
    public final ArrayList<Double> values = new ArrayList<>();

    // Mean of a plane (unsigned bytes) of the given size, row by row
    public static double meanOf(byte[] plane, int width, int height, int rowStride, int pixelStride) {
        long sum = 0L;
        for (int row = 0; row < height; row++) {
            int offset = row * rowStride;
            for (int col = 0; col < width; col++) {
                sum += plane[offset + col * pixelStride] & 0xFF;
            }
        }
        return width * height == 0 ? 0.0 : (double) sum / (width * height);
    }

    // The frame's red (BT.601 from the mean luma and red chroma), or NaN when it is no fingertip over the lit lens: too dark,
    // or its red not over RED_RATIO times its green
    public static double fingerRed(double luma, double blueChroma, double redChroma) {
        double red = luma + 1.402 * (redChroma - 128);
        double green = luma - 0.344 * (blueChroma - 128) - 0.714 * (redChroma - 128);
        return luma >= DARK_LUMA && red > RED_RATIO * Math.max(green, 1.0) ? red : Double.NaN;
    }

    // Adds one frame by its mean luma and chroma; a frame with no fingertip starts the series over (the finger left the lens)
    public boolean addFrame(long timeMillis, double luma, double blueChroma, double redChroma) {
        double red = fingerRed(luma, blueChroma, redChroma);
        if (Double.isNaN(red)) {
            reset();
            return false;
        }
        if (!times.isEmpty() && timeMillis <= times.get(times.size() - 1)) {
            return true;
        }
        times.add(timeMillis);
        values.add(red);
        return true;
    }

    public void reset() {
        times.clear();
        values.clear();
    }

    public long spanMillis() {
        return times.isEmpty() ? 0L : times.get(times.size() - 1) - times.get(0);
    }

    // Beats per minute of the frames so far, or null when they are too few, flat, without a repeating beat or out of range
    public Integer estimateBpm() {
        if (values.size() < 8 || spanMillis() < MIN_SPAN_MILLIS) {
            return null;
        }
        double[] series = resample();
        int n = series.length;
        double[] trend = movingMean(series, (int) (TREND_WINDOW_MILLIS / SAMPLE_MILLIS));
        for (int i = 0; i < n; i++) {
            series[i] -= trend[i];
        }
        double[] pulse = movingMean(series, (int) (SMOOTH_WINDOW_MILLIS / SAMPLE_MILLIS));
        double squares = 0.0;
        double cubes = 0.0;
        for (double v : pulse) {
            squares += v * v;
            cubes += v * v * v;
        }
        if (Math.sqrt(squares / n) < FLAT_DEVIATION) {
            return null;
        }
        if (cubes < 0) {
            for (int i = 0; i < n; i++) {
                pulse[i] = -pulse[i];
            }
        }
        int period = beatPeriod(pulse, squares);
        if (period <= 0) {
            return null;
        }
        int minGap = (int) Math.round(period * BEAT_SPACING);
        int firstPeak = -1;
        int lastPeak = -1;
        int peaks = 0;
        for (int i = 1; i < n - 1; i++) {
            if (pulse[i] <= 0 || pulse[i] < pulse[i - 1] || pulse[i] <= pulse[i + 1]) {
                continue;
            }
            if (lastPeak >= 0 && i - lastPeak < minGap) {
                if (pulse[i] > pulse[lastPeak]) {
                    if (firstPeak == lastPeak) {
                        firstPeak = i;
                    }
                    lastPeak = i;
                }
                continue;
            }
            if (firstPeak < 0) {
                firstPeak = i;
            }
            lastPeak = i;
            peaks++;
        }
        if (peaks < 2 || lastPeak <= firstPeak) {
            return null;
        }
        int bpm = (int) Math.round(60000.0 * (peaks - 1) / ((lastPeak - firstPeak) * SAMPLE_MILLIS));
        return bpm < MIN_BPM || bpm > MAX_BPM ? null : bpm;
    }

    // The frames' values at every SAMPLE_MILLIS from the first frame, by linear interpolation
    private double[] resample() {
        long start = times.get(0);
        int n = (int) (spanMillis() / SAMPLE_MILLIS) + 1;
        double[] out = new double[n];
        int j = 0;
        for (int i = 0; i < n; i++) {
            long t = start + i * SAMPLE_MILLIS;
            while (j < times.size() - 2 && times.get(j + 1) < t) {
                j++;
            }
            long t0 = times.get(j);
            long t1 = times.get(j + 1);
            double f = t1 == t0 ? 0.0 : Math.max(0.0, Math.min(1.0, (double) (t - t0) / (t1 - t0)));
            out[i] = values.get(j) + f * (values.get(j + 1) - values.get(j));
        }
        return out;
    }

    // Centred moving mean over `window` samples (shorter at the ends)
    private static double[] movingMean(double[] x, int window) {
        int n = x.length;
        int half = Math.max(0, window / 2);
        double[] prefix = new double[n + 1];
        for (int i = 0; i < n; i++) {
            prefix[i + 1] = prefix[i] + x[i];
        }
        double[] out = new double[n];
        for (int i = 0; i < n; i++) {
            int from = Math.max(0, i - half);
            int to = Math.min(n, i + half + 1);
            out[i] = (prefix[to] - prefix[from]) / (to - from);
        }
        return out;
    }

    // The beat spacing in samples: the shortest lag in the heart-rate range whose autocorrelation comes within 10% of the
    // best, or 0 when no lag correlates well enough
    private static int beatPeriod(double[] x, double energy) {
        int n = x.length;
        int minLag = (int) Math.floor(60000.0 / MAX_BPM / SAMPLE_MILLIS);
        int maxLag = Math.min(n / 2, (int) Math.ceil(60000.0 / MIN_BPM / SAMPLE_MILLIS));
        if (maxLag <= minLag) {
            return 0;
        }
        double[] r = new double[maxLag + 2];
        for (int lag = minLag; lag <= maxLag + 1 && lag < n; lag++) {
            double sum = 0.0;
            for (int i = 0; i + lag < n; i++) {
                sum += x[i] * x[i + lag];
            }
            r[lag] = sum / energy * n / (n - lag);
        }
        double best = 0.0;
        for (int lag = minLag + 1; lag <= maxLag; lag++) {
            best = Math.max(best, r[lag]);
        }
        if (best < MIN_CORRELATION) {
            return 0;
        }
        for (int lag = minLag + 1; lag <= maxLag; lag++) {
            if (r[lag] >= 0.9 * best && r[lag] >= r[lag - 1] && r[lag] >= r[lag + 1]) {
                return lag;
            }
        }
        return 0;
    }
}
