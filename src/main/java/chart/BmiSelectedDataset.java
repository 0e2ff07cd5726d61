package chart;

import aBrAQsb.OCi_2;

import chartdata.ChartEntry;

import java.util.List;

@CRmfk.yr_2(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BmiCharManager$createChartSelectedDataset$2", f = "BmiCharManager.kt", l = {}, m = "invokeSuspend")
public final class BmiSelectedDataset extends CRmfk.yiYik_2 implements UvmENuK.Wac_2 {
    public final abShy.EM7lEwz_2 $entry;
    public final int $selectedIndex;
    public Object L$0;
    public final BmiCharManager this$0;

    public BmiSelectedDataset(abShy.EM7lEwz_2 entry, BmiCharManager bmiCharManager, int i, EU.XcZs5Z6_2<? super BmiSelectedDataset> continuation2) {
        super(2, (EU.XcZs5Z6_2) continuation2);
        this.$entry = entry;
        this.this$0 = bmiCharManager;
        this.$selectedIndex = i;
    }

    @Override
    public final Object PqRgUD(Object coroutineScopeType, Object continuation2) {
        return ((BmiSelectedDataset) (Object) da((OCi_2) coroutineScopeType, (EU.XcZs5Z6_2) continuation2)).Chmo(K4CFRvn.EM7lEwz_2.KdKdW);
    }

    @Override
    public final EU.XcZs5Z6_2<K4CFRvn.EM7lEwz_2> da(Object obj, EU.XcZs5Z6_2<?> continuation2) {
        BmiSelectedDataset highlightFetchBmi = new BmiSelectedDataset(this.$entry, this.this$0, this.$selectedIndex, (EU.XcZs5Z6_2) continuation2);
        highlightFetchBmi.L$0 = obj;
        return (EU.XcZs5Z6_2<K4CFRvn.EM7lEwz_2>) (EU.XcZs5Z6_2) highlightFetchBmi;
    }

    @Override
    public final Object Chmo(Object obj) {
        QLxoqEZ.KdKdW_2 coroutineSingletons = QLxoqEZ.KdKdW_2.XcZs5Z6;
        B0.KdKdW_2.eHcEo(obj);
        OCi_2 coroutineScopeType = (OCi_2) this.L$0;
        List<abShy.QG_2> chartDataSet = null;
        float x;
        BmiCharManager bmiCharManager;
        int i;
        // Highlight the entry at the selected x position
        if (this.$entry != null) {
            bmiCharManager = this.this$0;
            x = this.$entry.XcZs5Z6();
            for (abShy.QG_2 chartDataSet2 : bmiCharManager.chartSeries) {
                for (abShy.w1R_2 next : chartDataSet2.Wac) {
                    if (next instanceof ChartEntry) {
                        ChartEntry chartEntry = (ChartEntry) next;
                        chartEntry.highlighted = chartEntry.xValue == x;
                    }
                }
            }
            chartDataSet = bmiCharManager.chartSeries;
            if (chartDataSet != null) {
                return chartDataSet;
            }
        }
        // Otherwise highlight by the one-based selected index
        i = this.$selectedIndex;
        if (i != 0) {
            bmiCharManager = this.this$0;
            for (abShy.QG_2 chartDataSet2 : bmiCharManager.chartSeries) {
                for (abShy.w1R_2 next3 : chartDataSet2.Wac) {
                    if (next3 instanceof ChartEntry) {
                        ChartEntry chartEntry = (ChartEntry) next3;
                        chartEntry.highlighted = chartEntry.xValue == i - 1;
                    }
                }
            }
            chartDataSet = bmiCharManager.chartSeries;
        }
        return chartDataSet;
    }
}
