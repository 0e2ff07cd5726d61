package app.heartrate.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteException;

import androidx.appcompat.app.AppCompatActivity;

import com.taldaren.heartratepro.manage.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.viewmodel.BloodPressureViewModel;
import chartdata.ChartEntry;
import dataset.ChartDataSet;

// The BMI report (HeartRateReportFragment) through its model, the first commit's RecordChartViewModel: picking a bar (here the
// one-based index the report passes for its last bar) highlights that bar alone and hands the bars back to the chart; the
// report's reminder switch reads the stored reminder first, which stops at the health database's hidden SQL.
@RunWith(RobolectricTestRunner.class)
public class BmiReportTest {

    private static BloodPressureViewModel openReport() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        HeartRateReportFragment fragment = new HeartRateReportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment.viewModel;
    }

    @Test
    public void pickingABarHighlightsItAlone() throws InterruptedException {
        BloodPressureViewModel vm = openReport();
        ChartEntry first = new ChartEntry(0f, 21f);
        ChartEntry second = new ChartEntry(1f, 23f);
        List<ChartDataSet> bars = Collections.singletonList(new ChartDataSet(Arrays.asList(first, second), ""));
        vm.valueFormatter.dataSets = bars;

        BloodPressureViewModel.loadTrackerData$default(vm, null, 2, 1);
        for (int i = 0; i < 50 && vm.barData.getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertSame(bars, vm.barData.getValue());
        assertFalse(first.highlighted);
        assertTrue(second.highlighted);
    }

    @Test
    public void theReminderSwitchStopsWhereItReadsTheHiddenSql() {
        BloodPressureViewModel vm = openReport();
        try {
            vm.proceed();
            fail("the reminder was read although the health database's SQL is hidden");
        } catch (SQLiteException stop) {
            String trace = android.util.Log.getStackTraceString(stop);
            assertTrue(trace, trace.contains("RecordChartViewModel.toggleSelectedRecord") && trace.contains("createAllTables"));
        }
    }
}
