package app.heartrate.ui;

import static com.taldaren.heartratepro.manage.FragmentHost.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.view.View;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

// The tracker and report screens as MainActivity hosts them: the blood-pressure candle selection is cleared 3 s after the
// last tap; the heart-rate tracker pages the range chart (reloaded on the count of readings) and the pie summary and keeps its filter's pick; a BMI record handed to the BMI screen opens
// its details; the stats tab, which nothing opens, lays out four tips and worded buttons, then stops where it reads the
// latest readings (the health database's table SQL is hidden); given the latest readings, its cards show the heart rate's zone,
// the blood sugar in the picked unit with its level word and the BMI with its category.
@RunWith(RobolectricTestRunner.class)
public class TrackerScreensTest {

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
    public void heartRateTrackerPagesTheRangeChartAndThePieSummary() {
        HeartTrackerFragment fragment = new HeartTrackerFragment();
        host(fragment);

        app.adapters.FragmentTabAdapter pages = (app.adapters.FragmentTabAdapter) fragment.binding.viewPager.getAdapter();
        assertEquals(2, pages.getItemCount());
        assertTrue(pages.createFragment(0) instanceof ChartFragment);
        assertTrue(pages.createFragment(1) instanceof PieSummaryFragment);
        assertEquals("Relaxed", fragment.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Active", fragment.binding.tabLayout.getTabAt(1).getText().toString());

        // the pager holds the pie and all its legend rows (the active zones: four)
        androidx.recyclerview.widget.RecyclerView legend = ((PieSummaryFragment) fragment.getChildFragmentManager().getFragments().get(1)).binding.menuList;
        for (int i = 0; i < 50 && legend.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        View root = fragment.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 960);
        assertEquals(4, legend.getChildCount());

        // once the store answers, the range chart's observer gets the count of readings (an Integer) and reloads on it
        app.di.AppComponents hub = app.di.AppComponents.Companion.get();
        app.room.member.MemberRepository stored = hub.heartRateMember;
        java.util.List<app.cache.model.ReadingRecord> readings = java.util.Arrays.asList(new app.cache.model.ReadingRecord(), new app.cache.model.ReadingRecord());
        Object answering = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{app.data.RecordDaoContract.class},
                (proxy, method, args) -> method.isDefault() ? java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args)
                        : method.getName().equals("observeAllRecords") ? new androidx.lifecycle.MutableLiveData<>(readings) : new java.util.ArrayList<>(readings));
        ReflectionHelpers.setField(hub, "heartRateMember", new app.room.member.MemberRepository((app.data.RecordDaoContract) answering));
        ChartFragment chart = new ChartFragment();
        host(chart);
        ReflectionHelpers.setField(hub, "heartRateMember", stored);
        assertEquals(Integer.valueOf(2), chart.viewModel.itemsLiveData.getValue());

        // the filter grid (its counts stop at the hidden SQL, so one cell is given): the picked cell's index is kept on Done
        fragment.viewModel.chartEntries.add(new model.ChartLabelItem("Resting", 1, 3, false));
        fragment.binding.secondButton.performClick();
        ShadowLooper.idleMainLooper();
        app.ui.ItemGridDialog grid = null;
        for (androidx.fragment.app.Fragment child : fragment.getChildFragmentManager().getFragments()) {
            grid = child instanceof app.ui.ItemGridDialog ? (app.ui.ItemGridDialog) child : grid;
        }
        grid.adapter.itemClickListener.onItemClick(0, grid.adapter.items.get(0));
        grid.getBinding().closeButton.performClick();
        assertEquals(1, ((Number) fragment.viewModel.selectedIndex.get()).intValue());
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

    @Test
    public void statsTabLaysOutItsTipsThenStopsAtTheHiddenTableSql() {
        StatsFragment fragment = new StatsFragment();
        assertThrows(SQLiteException.class, () -> host(fragment));
        // its BMI store asks the BMI DAO
        String trace = android.util.Log.getStackTraceString(assertThrows(SQLiteException.class, () -> data.AppComponents.Companion.getInstance().scoreReadings.dao.latest()));
        assertTrue(trace, trace.contains("BmiRecordSource_Impl.latest"));

        assertEquals(4, fragment.viewModel.cards.getValue().size());
        assertEquals(View.GONE, fragment.binding.firstCard.getVisibility());
        assertEquals("Measure heart rate", fragment.binding.firstButton.getText().toString());

        // with a latest BMI reading (the stores answer here, past the hidden SQL), its card shows the BMI and its category
        data.AppComponents stores = data.AppComponents.Companion.getInstance();
        ReflectionHelpers.setField(stores, "dualReadings", new data.AppComponents.Store<data.AppComponents.Latest<Object>>(() -> null));
        ReflectionHelpers.setField(stores, "countReadings", new data.AppComponents.Store<data.AppComponents.Latest<records.CountReading>>(() -> new records.CountReading(76, 1)));
        ReflectionHelpers.setField(stores, "rawReadings", new data.AppComponents.Store<data.AppComponents.Latest<records.RawReading>>(() -> new records.RawReading(100f, app.model.SugarUnit.MG_DL.code, model.DefaultIdHolder.DEFAULT.value)));
        ReflectionHelpers.setField(stores, "scoreReadings", new data.AppComponents.Store<data.AppComponents.Latest<records.ScoreReading>>(() -> new records.ScoreReading(22.9f)));
        app.viewmodel.BsUnitViewModel units = new app.viewmodel.BsUnitViewModel();
        units.switchUnit(app.model.SugarUnit.MMOL_L.code);
        StatsFragment withBmi = new StatsFragment();
        host(withBmi);
        units.switchUnit(app.model.SugarUnit.MG_DL.code);
        StatsFragment inMgPerDl = new StatsFragment();
        host(inMgPerDl);
        ReflectionHelpers.setField(data.AppComponents.Companion, "instance", null);
        assertCard(withBmi.binding.getRoot().findViewById(com.taldaren.heartratepro.manage.R.id.stats_score), "22.9", "Normal");
        // the heart-rate card names the reading's zone as its details screen does; the blood-sugar card reads in the picked unit
        assertCard(withBmi.binding.firstCard, "76bpm", "Resting");
        assertCard(withBmi.binding.thirdCard, "5.6mmol/L", "Elevated");
        assertCard(inMgPerDl.binding.thirdCard, "100.0mg/dL", "Elevated");

        // a tab whose view is dropped while the fragment stays leaves nothing of that view observing the model's cards
        inMgPerDl.getParentFragmentManager().beginTransaction().detach(inMgPerDl).commitNow();
        assertFalse(inMgPerDl.viewModel.cards.hasObservers());
    }

    private static void assertCard(android.view.ViewGroup card, String text, String word) {
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(text, ((android.widget.TextView) card.getChildAt(0)).getText().toString());
        assertEquals(word, ((android.widget.TextView) card.getChildAt(1)).getText().toString());
    }
}
