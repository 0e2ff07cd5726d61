package viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.model.ReadingRecord;
import com.taldaren.heartratepro.manage.R;

import java.util.Objects;

// The camera measurement: frames go to the PPG estimate for the measuring time; the finger must stay on the lens. With no
// finger or no pulse found, the rate clears and the hint says what to do.
// When the time is up with a rate, the reading is given as the result (its details screen saves it).
public final class CameraViewModel extends base.ActivityLauncher {
    public static final long MEASURE_MILLIS = 15000L;
    // The defaults the new reading takes (ReadingRecord's defaults mask): stored day, measuring state, time now
    public static final int READING_DEFAULTS = (1 << 2) | (1 << 5) | (1 << 6);

    public final PulseEstimator estimator = new PulseEstimator();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    // The hint's string, 0 for none
    public final MutableLiveData<Integer> hintText = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> bpm = new MutableLiveData<>();
    public final MutableLiveData<ReadingRecord> result = new MutableLiveData<>();
    public boolean adShowing;
    public boolean finished;

    // One camera frame, by the means of its luma and chroma planes
    public final void onFrame(long timeMillis, double luma, double blueChroma, double redChroma) {
        if (finished) {
            return;
        }
        if (!estimator.addFrame(timeMillis, luma, blueChroma, redChroma)) {
            progress.setValue(0);
            show(null, R.string.hr_cover_lens);
            return;
        }
        long span = estimator.spanMillis();
        progress.setValue((int) Math.min(100L, span * 100L / MEASURE_MILLIS));
        Integer rate = estimator.estimateBpm();
        // no pulse in the frames so far: the hint stays through the next try until a rate is found
        boolean noPulse = span >= PulseEstimator.MIN_SPAN_MILLIS || hintText.getValue() == R.string.hr_no_pulse;
        show(rate, rate == null && noPulse ? R.string.hr_no_pulse : 0);
        if (span >= MEASURE_MILLIS) {
            if (rate == null) {
                estimator.reset();
                return;
            }
            finished = true;
            result.setValue(newReading(rate));
        }
    }

    // Posts the rate (null for none) and the hint when they change
    private void show(Integer rate, int hint) {
        if (!Objects.equals(rate, bpm.getValue())) {
            bpm.setValue(rate);
        }
        if (hintText.getValue() != hint) {
            hintText.setValue(hint);
        }
    }

    // The reading of the given rate: in `year`, which its zone is judged by, and in `bpm`, which the rows' label, the details
    // and the chart show; its level is its zone's. The other values take their defaults.
    public static ReadingRecord newReading(int rate) {
        ReadingRecord reading = new ReadingRecord(rate, 0, READING_DEFAULTS);
        reading.bpm = rate;
        reading.restingBpm = reading.getZone().level;
        return reading;
    }
}
