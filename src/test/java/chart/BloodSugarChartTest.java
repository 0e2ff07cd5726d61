package chart;

import static org.junit.Assert.assertEquals;

import app.cache.model.Record;
import app.model.SugarResult;
import app.model.SugarUnit;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import grading.BloodSugarGrader;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The blood-sugar line chart as the sugar screens get it: readings stored in mmol/L or mg/dL are drawn in mg/dL
// (1 mmol/L = 18 mg/dL), one point per reading on its day, the highest value kept for the axis; the grade of a
// reading (the pie's slices) follows its value in mg/dL whatever unit it was stored in.
@RunWith(RobolectricTestRunner.class)
public class BloodSugarChartTest {
    private static final long DAY = 24L * 60L * 60L * 1000L;

    @Test
    @SuppressWarnings("unchecked")
    public void readingsOfEitherUnitAreDrawnInMgPerDl() throws InterruptedException {
        long now = System.currentTimeMillis();
        List<Record> records = Arrays.asList(
                new Record(1L, 99.0f, SugarUnit.MG_DL.code, 1L, now - DAY),
                new Record(2L, 7.0f, SugarUnit.MMOL_L.code, 1L, now));
        RepositoryType repository = new RepositoryType();

        List<Object> sets = (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new ChartDataBuildTask(repository, records, null));

        // day axis, year labels, then the readings
        List<Entry> points = ((LineDataSet) sets.get(2)).getValues();
        assertEquals(2, points.size());
        assertEquals(99.0f, points.get(0).getY(), 0.01f);
        assertEquals(126.0f, points.get(1).getY(), 0.01f);
        assertEquals(126.0f, repository.maxValue, 0.01f);
    }

    // The alert chart holds one line however often it is built: the placeholder while there are no readings, then the readings'.
    @Test
    @SuppressWarnings("unchecked")
    public void alertChartHoldsOneLineEachBuild() throws InterruptedException {
        RepositoryType repository = new RepositoryType();
        List<Record> records = Arrays.asList(new Record(1L, 99.0f, SugarUnit.MG_DL.code, 1L, 0L));
        for (int build = 0; build < 2; build++) {
            assertEquals(1, ((List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BloodSugarEmptyAlertChart(repository, null))).size());
        }
        for (int build = 0; build < 2; build++) {
            assertEquals(1, ((List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AlertChartDataTask(repository, records, null))).size());
        }
    }

    @Test
    public void readingsAreGradedByTheirValueInMgPerDl() {
        assertEquals(SugarResult.LOW, grade(3.5f, SugarUnit.MMOL_L));
        assertEquals(SugarResult.LOW, grade(69.0f, SugarUnit.MG_DL));
        assertEquals(SugarResult.NORMAL, grade(5.0f, SugarUnit.MMOL_L));
        assertEquals(SugarResult.NORMAL, grade(99.0f, SugarUnit.MG_DL));
        assertEquals(SugarResult.HIGH, grade(6.5f, SugarUnit.MMOL_L));
        assertEquals(SugarResult.HIGH, grade(100.0f, SugarUnit.MG_DL));
        assertEquals(SugarResult.VERY_HIGH, grade(7.0f, SugarUnit.MMOL_L));
        assertEquals(SugarResult.VERY_HIGH, grade(180.0f, SugarUnit.MG_DL));
    }

    private static SugarResult grade(float value, SugarUnit unit) {
        return BloodSugarGrader.grade(BloodSugarGrader.INSTANCE, new Record(0L, value, unit.code, -1L, 0L));
    }
}
