package chart;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Typeface;

import chartdata.ChartEntry;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.ReadingRecord;
import util.AppResources;
import util.DateFormatter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.HeartCharManager$createChartData$2", f = "HeartCharManager.kt", l = {}, m = "invokeSuspend")
public final class CreateChartData extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List<ReadingRecord> records;

    public final HeartChartManager owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure($result);
        ArrayList entries = new ArrayList();
        ArrayList zone0Entries = new ArrayList();
        ArrayList zone1Entries = new ArrayList();
        ArrayList zone2Entries = new ArrayList();
        ArrayList zone3Entries = new ArrayList();
        ArrayList zone4Entries = new ArrayList();
        ArrayList zone5Entries = new ArrayList();
        ArrayList zone6Entries = new ArrayList();
        ArrayList markerEntries = new ArrayList();
        List<ReadingRecord> yrIter = records;
        int maxIndex = yrIter.size();
        float maxOverlay = 0;
        for (int i = 0; i < maxIndex; i++) {
            float i1 = yrIter.get(i).bpm;
            if (maxOverlay < i1) {
                 maxOverlay = i1;
            }
        }
        float maxEntry = maxOverlay + 20;
        List<ReadingRecord> yrIterable = records;

        int len = yrIterable.size();

        for (int j = 0; j < len; j++) {
            ReadingRecord it2 = (ReadingRecord) yrIterable.get(j);

            int prevIndex = j + -1;
            boolean needRemove = true;
            if(prevIndex >= 0 && kotlin.jvm.internal.Intrinsics.areEqual(DateFormatter.format(records.get(j).timeMillis, ""), DateFormatter.format(records.get(prevIndex).timeMillis, app.db.util.CommonUtils.decodeConstant(""))) ) {
                needRemove =false;
            }

            if(needRemove) {
                ChartEntry entry = new ChartEntry((float) j, maxEntry);
                entry.label = DateFormatter.format(it2.timeMillis, "");
                markerEntries.add(entry);
            }
            entries.add(new ChartEntry((float) j, maxEntry));
            ChartEntry dataEntry = new ChartEntry((float) j, (float) it2.bpm);
            switch (it2.getZone().ordinal()) {
                case 0:
                    zone0Entries.add(dataEntry);
                    break;
                case 1:
                    zone1Entries.add(dataEntry);
                    break;
                case 2:
                    zone2Entries.add(dataEntry);
                    break;
                case 3:
                    zone3Entries.add(dataEntry);
                    break;
                case 4:
                    zone4Entries.add(dataEntry);
                    break;
                case 5:
                    zone5Entries.add(dataEntry);
                    break;
                case 6:
                    zone6Entries.add(dataEntry);
                    break;
            }
        }

        abShy.QG_2 baseSet = new abShy.QG_2(entries, "");
        baseSet.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
        baseSet.hP0(0);
        baseSet.n7XbM(16.0f);
        baseSet.h8 = Typeface.DEFAULT_BOLD;
        baseSet.SG(new odjvDX.XcZs5Z6_2(true));
        baseSet.l0(AppResources.getColor(R.color.g6));
        baseSet.m6c3v = 0;
        baseSet.xCKfF = true;
        baseSet.qZ = false;
        abShy.QG_2 zone0Set = new abShy.QG_2(zone0Entries, app.db.util.CommonUtils.decodeConstant(""));
        boolean xs = false;
        zone0Set.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
        zone0Set.hP0(-16777216);
        zone0Set.n7XbM(16.0f);
        zone0Set.h8 = Typeface.DEFAULT_BOLD;
        zone0Set.SG(new odjvDX.XcZs5Z6_2(true));
        zone0Set.l0(AppResources.getColor(R.color.e3));
        zone0Set.m6c3v = 0;
        zone0Set.xCKfF = true;
        zone0Set.qZ = xs;
        abShy.QG_2 zone1Set = new abShy.QG_2(zone1Entries, app.db.util.CommonUtils.decodeConstant(""));
        zone1Set.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
        zone1Set.hP0(-16777216);
        zone1Set.n7XbM(16.0f);
        zone1Set.h8 = Typeface.DEFAULT_BOLD;
        zone1Set.SG(new odjvDX.XcZs5Z6_2(true));
        zone1Set.l0(AppResources.getColor(R.color.e2));
        zone1Set.m6c3v = 0;
        zone1Set.xCKfF = true;
        zone1Set.qZ = xs;
        abShy.QG_2 zone2Set = new abShy.QG_2(zone2Entries, app.db.util.CommonUtils.decodeConstant(""));
        zone2Set.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
        zone2Set.hP0(-16777216);
        zone2Set.n7XbM(16.0f);
        zone2Set.h8 = Typeface.DEFAULT_BOLD;
        zone2Set.SG(new odjvDX.XcZs5Z6_2(true));
        zone2Set.l0(AppResources.getColor(R.color.e0));
        zone2Set.m6c3v = 0;
        zone2Set.xCKfF = true;
        zone2Set.qZ = xs;
        abShy.QG_2 zone3Set = new abShy.QG_2(zone3Entries, app.db.util.CommonUtils.decodeConstant(""));
        zone3Set.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
        zone3Set.hP0(-16777216);
        zone3Set.n7XbM(16.0f);
        zone3Set.h8 = Typeface.DEFAULT_BOLD;
        zone3Set.SG(new odjvDX.XcZs5Z6_2(true));
        zone3Set.l0(AppResources.getColor(R.color.e5));
        zone3Set.m6c3v = 0;
        zone3Set.xCKfF = true;
        zone3Set.qZ = xs;
        abShy.QG_2 zone4Set = new abShy.QG_2(zone4Entries, app.db.util.CommonUtils.decodeConstant(""));
        zone4Set.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
        zone4Set.hP0(-16777216);
        zone4Set.n7XbM(16.0f);
        zone4Set.h8 = Typeface.DEFAULT_BOLD;
        zone4Set.SG(new odjvDX.XcZs5Z6_2(true));
        zone4Set.l0(AppResources.getColor(R.color.e4));
        zone4Set.m6c3v = 0;
        zone4Set.xCKfF = true;
        zone4Set.qZ = xs;
        abShy.QG_2 zone5Set = new abShy.QG_2(zone5Entries, app.db.util.CommonUtils.decodeConstant(""));
        zone5Set.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
        zone5Set.hP0(-16777216);
        zone5Set.n7XbM(16.0f);
        zone5Set.h8 = Typeface.DEFAULT_BOLD;
        zone5Set.SG(new odjvDX.XcZs5Z6_2(true));
        zone5Set.l0(AppResources.getColor(R.color.e1));
        zone5Set.m6c3v = 0;
        zone5Set.xCKfF = true;
        zone5Set.qZ = xs;
        abShy.QG_2 zone6Set = new abShy.QG_2(zone6Entries, app.db.util.CommonUtils.decodeConstant(""));
        zone6Set.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
        zone6Set.hP0(-16777216);
        zone6Set.n7XbM(16.0f);
        zone6Set.h8 = Typeface.DEFAULT_BOLD;
        zone6Set.SG(new odjvDX.XcZs5Z6_2(true));
        zone6Set.l0(AppResources.getColor(R.color.dz));
        zone6Set.m6c3v = 0;
        zone6Set.xCKfF = true;
        zone6Set.qZ = xs;
        abShy.QG_2 markerSet = new abShy.QG_2(markerEntries, "");
        markerSet.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
        markerSet.hP0(AppResources.getColor(R.color.white70));
        markerSet.n7XbM(10f);
        markerSet.l0(AppResources.getColor(R.color.wx));
        markerSet.m6c3v = 0;
        markerSet.xCKfF = true;
        markerSet.qZ = false;
        ArrayList<abShy.QG_2> dataSets = new ArrayList<abShy.QG_2>();

        if (!entries.isEmpty()) dataSets.add(baseSet);
        if (!zone0Entries.isEmpty()) dataSets.add(zone0Set);
        if (!zone1Entries.isEmpty()) dataSets.add(zone1Set);
        if (!zone2Entries.isEmpty()) dataSets.add(zone2Set);
        if (!zone3Entries.isEmpty()) dataSets.add(zone3Set);
        if (!zone4Entries.isEmpty()) dataSets.add(zone4Set);
        if (!zone5Entries.isEmpty()) dataSets.add(zone5Set);
        if (!zone6Entries.isEmpty()) dataSets.add(zone6Set);
        if (!markerEntries.isEmpty()) dataSets.add(markerSet);
        owner.chartSeries = dataSets;
        return dataSets;
    }

    public CreateChartData(List<ReadingRecord> records, HeartChartManager owner, kotlin.coroutines.Continuation<? super CreateChartData> eU) {
        super(2, (kotlin.coroutines.Continuation) eU);
        this.records = records;
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> eU) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CreateChartData((List) this.records, this.owner, (kotlin.coroutines.Continuation) eU);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateChartData) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
