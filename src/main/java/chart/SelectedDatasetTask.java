package chart;

import aBrAQsb.OCi_2;
import app.db.util.CommonUtils;

import java.util.Iterator;
import java.util.List;

/* compiled from: BloodPressureChartManager.kt */
@CRmfk.yr_2(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BloodPressureChartManager$createChartSelectedDataset$2", f = "BloodPressureChartManager.kt", l = {}, m = "invokeSuspend")
public final class SelectedDatasetTask extends CRmfk.yiYik_2 implements UvmENuK.Wac_2 {
    public Object scope;
    public final abShy.EM7lEwz_2 $selectedEntry;
    public final BloodPressureChartManager this$0;

    @Override // UvmENuK.Wac_2
    public final Object PqRgUD(Object obj, Object obj2) {
        return ((SelectedDatasetTask) da((OCi_2) obj, (EU.XcZs5Z6_2) obj2)).Chmo(K4CFRvn.EM7lEwz_2.KdKdW);
    }

    public SelectedDatasetTask(abShy.EM7lEwz_2 selectedEntry, BloodPressureChartManager bloodPressureChartManager, EU.XcZs5Z6_2<? super SelectedDatasetTask> continuation2) {
        super(2, (EU.XcZs5Z6_2) continuation2);
        this.$selectedEntry = selectedEntry;
        this.this$0 = bloodPressureChartManager;
    }

    @Override // CRmfk.yiYik_2
    public final EU.XcZs5Z6_2<K4CFRvn.EM7lEwz_2> da(Object obj, EU.XcZs5Z6_2<?> continuation2) {
        SelectedDatasetTask selectedDatasetTask = new SelectedDatasetTask(this.$selectedEntry, this.this$0, (EU.XcZs5Z6_2) continuation2);
        selectedDatasetTask.scope = obj;
        return (EU.XcZs5Z6_2<K4CFRvn.EM7lEwz_2>) (EU.XcZs5Z6_2) selectedDatasetTask;
    }

    @Override // CRmfk.yiYik_2
    public final Object Chmo(Object obj) {
        QLxoqEZ.KdKdW_2 coroutineSingletons = QLxoqEZ.KdKdW_2.XcZs5Z6;
        CommonUtils.throwOnFailure(obj);
        OCi_2 coroutineScope = (OCi_2) this.scope;
        abShy.EM7lEwz_2 selectedEntry = this.$selectedEntry;
        if (selectedEntry != null) {
            BloodPressureChartManager bloodPressureChartManager = this.this$0;
            float x = selectedEntry.XcZs5Z6();
            Iterator<abShy.uGk> it = bloodPressureChartManager.dataSets.iterator();
            while (it.hasNext()) {
                Iterator it2 = ((abShy.uGk) it.next()).Wac.iterator();
                while (it2.hasNext()) {
                    abShy.I_2 chartEntry = (abShy.I_2) it2.next();
                    if (chartEntry instanceof chartdata.PressureEntry) {
                        chartdata.PressureEntry pressureEntry = (chartdata.PressureEntry) chartEntry;
                        pressureEntry.selected = pressureEntry.xValue == x;
                    }
                }
            }
            List<abShy.uGk> list = bloodPressureChartManager.dataSets;
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
