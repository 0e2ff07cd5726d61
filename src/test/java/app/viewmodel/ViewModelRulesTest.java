package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.github.mikephil.charting.data.PieDataSet;
import com.taldaren.heartratepro.manage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache.model.ReadingRecord;
import app.core.AppContext;
import app.db.util.CommonUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

// The rules the ViewModels compute for their screens, each through the ViewModel the screen uses.
@RunWith(RobolectricTestRunner.class)
public class ViewModelRulesTest {

    private static final int ACTIVE = zones.ColorRes.ACTIVE_STATE;

    // A reading in its measuring state (zoneIndex) at its rate (year)
    private static ReadingRecord reading(int state, int rate) {
        return new ReadingRecord(0L, rate, 0, -1, 0, state, 0L, 0L);
    }

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The main screen shows the tab whose function id the intent names.
    @Test
    public void mainScreenSelectsTheTabOfTheIntent() {
        TabSelectViewModel vm = new TabSelectViewModel();
        vm.handleIntent(new Intent().putExtra(CommonUtils.decodeConstant(""), 2));
        assertEquals(Integer.valueOf(2), vm.selectedIndexLiveData.getValue());
    }

    // The heart-rate pie while active: one slice per non-empty zone, in zone order, with the zone colours; the
    // relaxed readings are left out and the centre count is the number of active readings.
    @Test
    public void activeZonePieCountsTheReadingsOfEachZone() throws InterruptedException {
        ChartMenuViewModel vm = new ChartMenuViewModel();
        List<ReadingRecord> records = Arrays.asList(reading(ACTIVE, 90), reading(ACTIVE, 180), reading(ACTIVE, 90),
                reading(ACTIVE, 120), reading(0, 120), reading(ACTIVE, 180), reading(ACTIVE, 180));
        PieDataSet pie = (PieDataSet) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new ActivePieDataContinuation(records, vm, null));
        idleMain();
        assertEquals(3, pie.getEntryCount());
        assertEquals(2f, pie.getEntryForIndex(0).getValue(), 0f);
        assertEquals(1f, pie.getEntryForIndex(1).getValue(), 0f);
        assertEquals(3f, pie.getEntryForIndex(2).getValue(), 0f);
        assertEquals(Arrays.asList(AppContext.getColor(R.color.e5), AppContext.getColor(R.color.e4), AppContext.getColor(R.color.dz)),
                pie.getColors());
        assertEquals(Integer.valueOf(6), vm.countLive.getValue());
    }

    // The relaxed pie takes the three relaxed zones only, of every state but the active one.
    @Test
    public void relaxedZonePieCountsTheRelaxedReadings() throws InterruptedException {
        ChartMenuViewModel vm = new ChartMenuViewModel();
        List<ReadingRecord> records = Arrays.asList(reading(0, 110), reading(1, 50), reading(3, 105), reading(ACTIVE, 110));
        PieDataSet pie = (PieDataSet) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new RelaxedPieDataBuilder(records, vm, null));
        idleMain();
        assertEquals(2, pie.getEntryCount());
        assertEquals(1f, pie.getEntryForIndex(0).getValue(), 0f);
        assertEquals(2f, pie.getEntryForIndex(1).getValue(), 0f);
        assertEquals(Integer.valueOf(3), vm.countLive.getValue());
    }

    // A reading's zone follows its state and rate, bounds included on the lower zone.
    @Test
    public void heartRateZoneFollowsStateAndRate() {
        assertSame(zones.ColorRes.RELAXED_LOW, reading(0, 59).getZone());
        assertSame(zones.ColorRes.RELAXED_NORMAL, reading(1, 100).getZone());
        assertSame(zones.ColorRes.RELAXED_HIGH, reading(3, 101).getZone());
        assertSame(zones.ColorRes.ACTIVE_NORMAL, reading(ACTIVE, 100).getZone());
        assertSame(zones.ColorRes.ACTIVE_ELEVATED, reading(ACTIVE, 170).getZone());
        assertSame(zones.ColorRes.ACTIVE_HIGH, reading(ACTIVE, 171).getZone());
    }

    // The pie's centre text names the record count, in bold.
    @Test
    public void pieCentreTextShowsTheCountInBold() {
        ChartMenuViewModel vm = new ChartMenuViewModel();
        vm.countLive.setValue(12);
        SpannableString text = vm.buildCountText();
        String expected = AppContext.getString(R.string.ex, "12");
        assertEquals(expected, text.toString());
        int start = expected.indexOf("12");
        StyleSpan[] bold = text.getSpans(start, start + 2, StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(start, text.getSpanStart(bold[0]));
        assertEquals(start + 2, text.getSpanEnd(bold[0]));
    }

    // The blood-sugar legend (the tracker's third kind) lists the four grades with their icons, in order.
    @Test
    public void bloodSugarLegendListsTheGradesInOrder() throws InterruptedException {
        ChartMenuViewModel vm = new ChartMenuViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LegendDataLoader(FunctionIds.RateCategory.HIGH, vm, null));
        idleMain();
        List<FunctionIds.Entry> rows = vm.recordItems.getValue();
        assertNotNull(rows);
        assertEquals(4, rows.size());
        int[] icons = {R.drawable.gx, R.drawable.gy, R.drawable.h0, R.drawable.h2};
        int[] titles = {R.string.da, R.string.db, R.string.dc, R.string.d_};
        for (int i = 0; i < 4; i++) {
            assertEquals(i, rows.get(i).value);
            assertEquals(icons[i], rows.get(i).iconRes);
            assertEquals(AppContext.getString(titles[i]), rows.get(i).name);
        }
    }

    // The BMI legend (the tracker's fourth kind) lists the seven BMI categories in order, in the chart's colours.
    @Test
    public void bmiLegendListsTheCategories() throws InterruptedException {
        ChartMenuViewModel vm = new ChartMenuViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LegendDataLoader(FunctionIds.RateCategory.BMI, vm, null));
        idleMain();
        List<FunctionIds.Entry> rows = vm.recordItems.getValue();
        assertEquals(7, rows.size());
        assertEquals(AppContext.getString(R.string.bmi_normal), rows.get(3).name);
        assertEquals(6, rows.get(6).value);
        // each with its colour in the BMI chart: normal green, severely obese red
        assertEquals(R.drawable.bp_level_elevated, rows.get(3).iconRes);
        assertEquals(R.drawable.bp_level_crisis, rows.get(6).iconRes);
    }

    // The legend rows are sorted by their value (comparators of the legend builder).
    @Test
    public void legendComparatorsSortByValue() {
        List<FunctionIds.Entry> rows = new ArrayList<>(Arrays.asList(new FunctionIds.Entry(3, 0, "d"),
                new FunctionIds.Entry(0, 0, "a"), new FunctionIds.Entry(2, 0, "c"), new FunctionIds.Entry(1, 0, "b")));
        rows.sort(new ItemOrderComparator<>());
        assertEquals("abcd", rows.get(0).name + rows.get(1).name + rows.get(2).name + rows.get(3).name);
        rows.sort(new ItemValueComparator<>().reversed());
        assertEquals(3, rows.get(0).value);
        rows.sort(new ItemRankComparator<>());
        assertEquals(0, rows.get(0).value);
    }

    // The home overview card reads the tracker: heart-rate average/high/low are the tracker's live values, and a metric
    // "has data" while its count is above 0.
    @Test
    public void overviewCardShowsTheTrackerCounts() {
        HealthTrackerViewModel vm = new HealthTrackerViewModel();
        assertSame(vm.hrCount, vm.heartRateAverage);
        assertSame(vm.bsTotal, vm.bloodSugarRecordCount);
        vm.bloodSugarState.observeForever(value -> { });
        vm.bsTotal.setValue(0);
        assertFalse(vm.bloodSugarState.getValue());
        vm.bsTotal.setValue(3);
        assertTrue(vm.bloodSugarState.getValue());
    }

    // The heart-rate tracker's figures of a measuring state: the lowest and the highest rate of its readings.
    @Test
    public void heartRateTrackerShowsTheLowestAndHighestRate() throws InterruptedException {
        app.di.AppComponents hub = app.di.AppComponents.Companion.get();
        app.room.member.MemberRepository stored = hub.member;
        Object answering = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{app.data.RecordDaoContract.class},
                (proxy, method, args) -> method.getName().startsWith("getMin") ? (Object) 60 : method.getName().startsWith("getMax") ? (Object) 120
                        : method.isDefault() ? java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args)
                        : method.getReturnType() == int.class ? (Object) 2 : new ArrayList<>());
        org.robolectric.util.ReflectionHelpers.setField(hub, "member", new app.room.member.MemberRepository((app.data.RecordDaoContract) answering));
        try {
            HeartRateViewModel vm = new HeartRateViewModel();
            vm.updateData(model.Ids.Limit.DEFAULT);
            for (int i = 0; i < 250 && vm.chartDataLive.getValue() == null; i++) {
                Thread.sleep(20);
                idleMain();
            }
            assertEquals(Integer.valueOf(60), vm.minLive.getValue());
            assertEquals(Integer.valueOf(120), vm.maxLive.getValue());
        } finally {
            org.robolectric.util.ReflectionHelpers.setField(hub, "member", stored);
        }
    }

    @Test
    public void bloodSugarGradeFollowsTheMealState() {
        app.cache.model.Record record = new app.cache.model.Record(0L, 150f, app.model.SugarUnit.MG_DL.code, model.DefaultIdHolder.DEFAULT.value, 0L);
        assertSame(app.model.SugarResult.VERY_HIGH, app.calc.SugarCalculator.evaluate(record, true, null, null));
        record.group = 2L;
        assertSame(app.model.SugarResult.HIGH, app.calc.SugarCalculator.evaluate(record, true, null, null));
        assertSame(app.model.SugarResult.LOW, app.calc.SugarCalculator.evaluate(record, false, 3f, app.model.SugarUnit.MMOL_L.code));
    }
}
