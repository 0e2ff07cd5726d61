package app.heartrate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.database.sqlite.SQLiteException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.taldaren.heartratepro.manage.R;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// The tracker and report screens as MainActivity hosts them: the blood-pressure candle selection is cleared 3 s after the
// last tap (jobs 3, 12); the blood-pressure report's model reads the reminders of its kind as it is made, which stops at the
// health database's hidden SQL (job 7: its "add" never shows);
// the heart-rate tracker pages the range chart and the pie summary (jobs 2, 8); a BMI record handed to the BMI screen opens
// its details (job 5).
@RunWith(RobolectricTestRunner.class)
public class TrackerScreensTest {

    private static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void candleSelectionIsClearedThreeSecondsAfterTheLastTap() {
        BloodPressureFragment fragment = new BloodPressureFragment();
        host(fragment);
        CandleStickChart chart = fragment.binding.chart;
        chart.setData(new CandleData(Collections.singletonList(new CandleDataSet(Collections.singletonList(new CandleEntry(0f, 140f, 80f, 130f, 85f)), ""))));

        chart.highlightValue(new Highlight(0f, 0), true);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertNotNull(chart.getHighlighted());

        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertNull(chart.getHighlighted());
    }

    @Test
    public void theBloodPressureReportStopsWhereItsModelReadsTheRemindersHiddenSql() {
        try {
            host(new ChartFragment2());
            fail("the reminders were read although the health database's SQL is hidden");
        } catch (SQLiteException stop) {
            String trace = android.util.Log.getStackTraceString(stop);
            assertTrue(trace, trace.contains("BpChartViewModel.<init>") && trace.contains("findByType") && trace.contains("createAllTables"));
        }
    }

    @Test
    public void heartRateTrackerPagesTheRangeChartAndThePieSummary() {
        HeartTrackerFragment fragment = new HeartTrackerFragment();
        host(fragment);

        app.adapters.FragmentTabAdapter pages = (app.adapters.FragmentTabAdapter) fragment.binding.viewPager.getAdapter();
        assertEquals(2, pages.getItemCount());
        assertTrue(pages.createFragment(0) instanceof ChartFragment);
        assertTrue(pages.createFragment(1) instanceof PieSummaryFragment);
        assertEquals(2, fragment.binding.tabLayout.getTabCount());
    }

    @Test
    public void bmiRecordHandedToTheScreenOpensItsDetails() {
        BmiFragment fragment = new BmiFragment();
        host(fragment);

        fragment.handleIntent(new Intent().putExtra(app.db.util.CommonUtils.decodeConstant(""), new app.cache.model.BarEntry(1L, 0L, 22.5f)));
        ShadowLooper.idleMainLooper();

        assertEquals(1, fragment.getChildFragmentManager().getFragments().size());
        assertTrue(fragment.getChildFragmentManager().getFragments().get(0) instanceof app.ui.ItemFragment);
    }
}
