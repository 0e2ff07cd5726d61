package app.heartrate.ui;

import static com.taldaren.heartratepro.manage.FragmentHost.host;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.viewmodel.BloodPressureViewModel;
import chartdata.ChartEntry;
import dataset.ChartDataSet;

// The BMI report (HeartRateReportFragment) through its model, the first commit's RecordChartViewModel: picking a bar (here the
// one-based index the report passes for its last bar) highlights that bar alone and hands the bars back to the chart.
@RunWith(RobolectricTestRunner.class)
public class BmiReportTest {

    @Test
    public void pickingABarHighlightsItAlone() throws InterruptedException {
        HeartRateReportFragment fragment = new HeartRateReportFragment();
        host(fragment);
        BloodPressureViewModel vm = fragment.viewModel;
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
}
