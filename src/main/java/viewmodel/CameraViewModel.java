package viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.model.ReadingRecord;

// The camera measurement: frames go to the PPG estimate for the measuring time; the finger must stay on the lens.
// When the time is up with a rate, the reading is given as the result (its details screen saves it).
public final class CameraViewModel extends base.ActivityLauncher {
    public static final long MEASURE_MILLIS = 15000L;
    // The defaults the new reading takes (ReadingRecord's defaults mask): stored day and value, resting state, zone, time now
    public static final int READING_DEFAULTS = (1 << 2) | (1 << 3) | (1 << 4) | (1 << 5) | (1 << 6);

    public final PulseEstimator estimator = new PulseEstimator();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> fingerOn = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> bpm = new MutableLiveData<>();
    public final MutableLiveData<ReadingRecord> result = new MutableLiveData<>();
    public boolean adShowing;
    public boolean finished;

    // One camera frame (its luma plane)
    public final void onFrame(long timeMillis, byte[] luma, int width, int height, int rowStride) {
        if (finished) {
            return;
        }
        boolean on = estimator.addFrame(timeMillis, PulseEstimator.meanLuma(luma, width, height, rowStride));
        if (!Boolean.valueOf(on).equals(fingerOn.getValue())) {
            fingerOn.setValue(on);
        }
        if (!on) {
            progress.setValue(0);
            return;
        }
        long span = estimator.spanMillis();
        progress.setValue((int) Math.min(100L, span * 100L / MEASURE_MILLIS));
        Integer rate = estimator.estimateBpm();
        if (rate != null) {
            bpm.setValue(rate);
        }
        if (span >= MEASURE_MILLIS) {
            if (rate == null) {
                estimator.reset();
                return;
            }
            finished = true;
            result.setValue(newReading(rate));
        }
    }

    // The reading of the given rate (field `year` holds the rate its zone is judged by); the other values take their defaults
    public static ReadingRecord newReading(int rate) {
        return new ReadingRecord(rate, 0, READING_DEFAULTS);
    }
}
