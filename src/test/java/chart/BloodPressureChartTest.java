package chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.core.content.ContextCompat;

import app.cache.model.BloodPressureRecord;
import app.core.AppContext;
import chartdata.PressureEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.taldaren.heartratepro.manage.R;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pressure.PressureLevel;

// The blood-pressure chart as the BP screens get it: the manager turns readings into one candle per reading
// (systolic..diastolic) in the data set of its level, coloured with that level's colour, plus the row of date labels;
// the manager's selected-dataset task marks the selected candle.
@RunWith(RobolectricTestRunner.class)
public class BloodPressureChartTest {
    private static final long DAY = 24L * 60L * 60L * 1000L;

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void readingsBecomeCandlesInTheirLevelsAndSelectionMarksTheCandle() throws InterruptedException {
        long now = System.currentTimeMillis();
        List<BloodPressureRecord> records = Arrays.asList(
                new BloodPressureRecord(1L, now - DAY, 118, 78, 70, PressureLevel.NORMAL.value, null),
                new BloodPressureRecord(2L, now, 165, 102, 80, PressureLevel.STAGE_2.value, null));
        BloodPressureChartManager manager = new BloodPressureChartManager();

        List<CandleDataSet> sets = run((scope, completion) -> manager.createChartData(records, completion));
        manager.dataSets = sets;

        // normal set, stage-2 set, then the date-label row
        assertEquals(3, sets.size());
        PressureEntry normal = (PressureEntry) sets.get(0).getValues().get(0);
        assertEquals(0f, normal.getX(), 0f);
        assertEquals(118f, normal.getHigh(), 0f);
        assertEquals(78f, normal.getLow(), 0f);
        PressureEntry high = (PressureEntry) sets.get(1).getValues().get(0);
        assertEquals(1f, high.getX(), 0f);
        assertEquals(165f, high.getHigh(), 0f);
        assertEquals(102f, high.getLow(), 0f);
        int normalColor = ContextCompat.getColor(AppContext.getContext(), R.color.cd);
        int stage2Color = ContextCompat.getColor(AppContext.getContext(), R.color.cc);
        assertEquals(normalColor, sets.get(0).getCandleColor(normal, 0));
        assertEquals(stage2Color, sets.get(1).getCandleColor(high, 0));
        // the label row sits above the highest reading and is not selectable
        PressureEntry label = (PressureEntry) sets.get(2).getValues().get(0);
        assertEquals(165f + 50f, label.getHigh(), 0f);
        assertFalse(sets.get(2).isHighlightEnabled());

        List<CandleDataSet> marked = run((scope, completion) ->
                new SelectedDatasetTask(high, manager, null).invoke(scope, completion));
        assertNotNull(marked);
        assertTrue(high.selected);
        assertFalse(normal.selected);
    }
}
