package chart;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import app.cache.ScopeHelper;
import app.cache.model.BloodPressureRecord;
import app.db.util.CommonUtils;

import com.taldaren.heartratepro.manage.R;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import pressure.PressureLevel;

import app.core.AppContext;
import chartdata.PressureEntry;
import util.DateFormatter;

public class BloodPressureChartManager {
    public List<abShy.uGk> dataSets = new ArrayList<>();

    public final Object createChartData(final List<BloodPressureRecord> records, Continuation<? super List<abShy.uGk>> continuation) {
        // Builds one data set per pressure level plus one holding the date labels, off the calling thread.
        final class CreateChartDataLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<abShy.uGk>>, Object> {

            CreateChartDataLambda(Continuation<?> completion) {
                super(2, (Continuation<Object>) completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<abShy.uGk>> continuation2) {
                return ((CreateChartDataLambda) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
                return (Continuation<Unit>) (Continuation) new CreateChartDataLambda(continuation2);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CommonUtils.throwOnFailure(obj);

                List<BloodPressureRecord> list = records;
                int size = list.size();
                int min = Math.min(size, 6) - 1;
                float f = 0.45f - (min * 0.05f);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                ArrayList arrayList6 = new ArrayList();
                ArrayList arrayList7 = new ArrayList();
                float labelY = maxSystolic(list) + 50f;
                int size2 = list.size();
                for (int i = 0; i < size2; i++) {
                    BloodPressureRecord bloodPressureRecord = list.get(i);
                    int previousIndex = i - 1;
                    boolean sameDate = true;
                    if (previousIndex < 0 || !Intrinsics.areEqual(DateFormatter.format(list.get(i).time, ""), DateFormatter.format(list.get(previousIndex).time, CommonUtils.decodeConstant("")))) {
                        sameDate = false;
                    }
                    // The first record of each new date also gets a label entry above the chart
                    if (!sameDate) {
                        PressureEntry labelEntry = new PressureEntry(i, labelY, labelY, labelY, labelY);
                        labelEntry.label = DateFormatter.format(bloodPressureRecord.time, "");
                        arrayList7.add(labelEntry);
                    }
                    PressureEntry entry = new PressureEntry((float) i, bloodPressureRecord.systolic, bloodPressureRecord.diastolic, bloodPressureRecord.systolic, bloodPressureRecord.diastolic);
                    int level = bloodPressureRecord.level;
                    if (level == PressureLevel.LOW.value) {
                        arrayList.add(entry);
                    } else if (level == PressureLevel.NORMAL.value) {
                        arrayList2.add(entry);
                    } else if (level == PressureLevel.ELEVATED.value) {
                        arrayList3.add(entry);
                    } else if (level == PressureLevel.STAGE_1.value) {
                        arrayList4.add(entry);
                    } else if (level == PressureLevel.STAGE_2.value) {
                        arrayList5.add(entry);
                    } else if (level == PressureLevel.CRISIS.value) {
                        arrayList6.add(entry);
                    }
                }
                int lowColor = ScopeHelper.levelColor(PressureLevel.LOW);
                abShy.uGk barChartDataSet = new abShy.uGk(arrayList, CommonUtils.decodeConstant(""));
                barChartDataSet.d4t(f);
                barChartDataSet.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
                Paint.Style style = Paint.Style.FILL;
                barChartDataSet.QrfHCb = lowColor;
                barChartDataSet.OCi = style;
                barChartDataSet.hfm = lowColor;
                barChartDataSet.H61d = style;
                barChartDataSet.Ey1sj = lowColor;
                barChartDataSet.hP0(Color.BLACK);
                barChartDataSet.n7XbM(16.0f);
                barChartDataSet.h8 = Typeface.DEFAULT_BOLD;
                barChartDataSet.SG(new odjvDX.XcZs5Z6_2(true));
                barChartDataSet.nP5 = false;
                barChartDataSet.G7 = false;
                barChartDataSet.xCKfF = true;
                barChartDataSet.qZ = false;
                int normalColor = ScopeHelper.levelColor(PressureLevel.NORMAL);
                abShy.uGk barChartDataSet2 = new abShy.uGk(arrayList2, CommonUtils.decodeConstant(""));
                barChartDataSet2.d4t(f);
                barChartDataSet2.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
                Paint.Style style2 = Paint.Style.FILL;
                barChartDataSet2.QrfHCb = normalColor;
                barChartDataSet2.OCi = style2;
                barChartDataSet2.hfm = normalColor;
                barChartDataSet2.H61d = style2;
                barChartDataSet2.Ey1sj = normalColor;
                barChartDataSet2.hP0(Color.BLACK);
                barChartDataSet2.n7XbM(16.0f);
                barChartDataSet2.h8 = Typeface.DEFAULT_BOLD;
                barChartDataSet2.SG(new odjvDX.XcZs5Z6_2(true));
                barChartDataSet2.nP5 = false;
                barChartDataSet2.G7 = false;
                barChartDataSet2.xCKfF = true;
                barChartDataSet2.qZ = false;
                int elevatedColor = ScopeHelper.levelColor(PressureLevel.ELEVATED);
                abShy.uGk barChartDataSet3 = new abShy.uGk(arrayList3, CommonUtils.decodeConstant(""));
                barChartDataSet3.d4t(f);
                barChartDataSet3.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
                Paint.Style style3 = Paint.Style.FILL;
                barChartDataSet3.QrfHCb = elevatedColor;
                barChartDataSet3.OCi = style3;
                barChartDataSet3.hfm = elevatedColor;
                barChartDataSet3.H61d = style3;
                barChartDataSet3.Ey1sj = elevatedColor;
                barChartDataSet3.hP0(Color.BLACK);
                barChartDataSet3.n7XbM(16.0f);
                barChartDataSet3.h8 = Typeface.DEFAULT_BOLD;
                barChartDataSet3.SG(new odjvDX.XcZs5Z6_2(true));
                barChartDataSet3.nP5 = false;
                barChartDataSet3.G7 = false;
                barChartDataSet3.xCKfF = true;
                barChartDataSet3.qZ = false;
                int stage1Color = ScopeHelper.levelColor(PressureLevel.STAGE_1);
                abShy.uGk barChartDataSet4 = new abShy.uGk(arrayList4, CommonUtils.decodeConstant(""));
                barChartDataSet4.d4t(f);
                barChartDataSet4.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
                Paint.Style style4 = Paint.Style.FILL;
                barChartDataSet4.QrfHCb = stage1Color;
                barChartDataSet4.OCi = style4;
                barChartDataSet4.hfm = stage1Color;
                barChartDataSet4.H61d = style4;
                barChartDataSet4.Ey1sj = stage1Color;
                barChartDataSet4.hP0(Color.BLACK);
                barChartDataSet4.n7XbM(16.0f);
                barChartDataSet4.h8 = Typeface.DEFAULT_BOLD;
                barChartDataSet4.SG(new odjvDX.XcZs5Z6_2(true));
                barChartDataSet4.nP5 = false;
                barChartDataSet4.G7 = false;
                barChartDataSet4.xCKfF = true;
                barChartDataSet4.qZ = false;
                int stage2Color = ScopeHelper.levelColor(PressureLevel.STAGE_2);
                abShy.uGk barChartDataSet5 = new abShy.uGk(arrayList5, CommonUtils.decodeConstant(""));
                barChartDataSet5.d4t(f);
                barChartDataSet5.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
                Paint.Style style5 = Paint.Style.FILL;
                barChartDataSet5.QrfHCb = stage2Color;
                barChartDataSet5.OCi = style5;
                barChartDataSet5.hfm = stage2Color;
                barChartDataSet5.H61d = style5;
                barChartDataSet5.Ey1sj = stage2Color;
                barChartDataSet5.hP0(Color.BLACK);
                barChartDataSet5.n7XbM(16.0f);
                barChartDataSet5.h8 = Typeface.DEFAULT_BOLD;
                barChartDataSet5.SG(new odjvDX.XcZs5Z6_2(true));
                barChartDataSet5.nP5 = false;
                barChartDataSet5.G7 = false;
                barChartDataSet5.xCKfF = true;
                barChartDataSet5.qZ = false;
                int crisisColor = ScopeHelper.levelColor(PressureLevel.CRISIS);
                abShy.uGk barChartDataSet6 = new abShy.uGk(arrayList6, CommonUtils.decodeConstant(""));
                barChartDataSet6.d4t(f);
                barChartDataSet6.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
                Paint.Style style6 = Paint.Style.FILL;
                barChartDataSet6.QrfHCb = crisisColor;
                barChartDataSet6.OCi = style6;
                barChartDataSet6.hfm = crisisColor;
                barChartDataSet6.H61d = style6;
                barChartDataSet6.Ey1sj = crisisColor;
                barChartDataSet6.hP0(Color.BLACK);
                barChartDataSet6.n7XbM(16.0f);
                barChartDataSet6.h8 = Typeface.DEFAULT_BOLD;
                barChartDataSet6.SG(new odjvDX.XcZs5Z6_2(true));
                barChartDataSet6.nP5 = false;
                barChartDataSet6.G7 = false;
                barChartDataSet6.xCKfF = true;
                barChartDataSet6.qZ = false;
                int labelColor = ContextCompat.getColor(AppContext.getContext(), R.color.wx);
                abShy.uGk barChartDataSet7 = new abShy.uGk(arrayList7, CommonUtils.decodeConstant(""));
                barChartDataSet7.d4t(f);
                barChartDataSet7.XcZs5Z6 = Gm1u.I_2.KdKdW_2.XcZs5Z6;
                Paint.Style style7 = Paint.Style.FILL;
                barChartDataSet7.QrfHCb = labelColor;
                barChartDataSet7.OCi = style7;
                barChartDataSet7.hfm = labelColor;
                barChartDataSet7.H61d = style7;
                barChartDataSet7.Ey1sj = labelColor;
                barChartDataSet7.hP0(ContextCompat.getColor(AppContext.getContext(), R.color.b4));
                barChartDataSet7.n7XbM(10.0f);
                barChartDataSet7.nP5 = false;
                barChartDataSet7.G7 = false;
                barChartDataSet7.xCKfF = true;
                barChartDataSet7.qZ = false;
                ArrayList arrayList8 = new ArrayList();
                if (!arrayList.isEmpty()) {
                    arrayList8.add(barChartDataSet);
                }
                if (!arrayList2.isEmpty()) {
                    arrayList8.add(barChartDataSet2);
                }
                if (!arrayList3.isEmpty()) {
                    arrayList8.add(barChartDataSet3);
                }
                if (!arrayList4.isEmpty()) {
                    arrayList8.add(barChartDataSet4);
                }
                if (!arrayList5.isEmpty()) {
                    arrayList8.add(barChartDataSet5);
                }
                if (!arrayList6.isEmpty()) {
                    arrayList8.add(barChartDataSet6);
                }
                if (!arrayList7.isEmpty()) {
                    arrayList8.add(barChartDataSet7);
                }
                return arrayList8;
            }
        }
        return BuildersKt.withContext(Dispatchers.getDefault(), new CreateChartDataLambda(null), continuation);
    }

    /** Highest systolic value of the records: the row of date labels goes above it. */
    private static float maxSystolic(List<BloodPressureRecord> records) {
        float max = 0f;
        for (BloodPressureRecord record : records) {
            max = Math.max(max, record.systolic);
        }
        return max;
    }

    public static Float computeGroupSpace(List list) {
        if (list == null) {
            return null;
        }
        Float groupSpace = list.size() < 6 ? null : Float.valueOf(list.size() * 0.16666667f);
        if (groupSpace != null) {
            return groupSpace;
        }
        return null;
    }

    public static String formatAxisLabel(float f, List<BloodPressureRecord> list) {
        if (list != null) {
            if (!list.isEmpty()) {
                try {
                    String label = DateFormatter.format(list.get((int) f).time, CommonUtils.decodeConstant(""));
                    String secondLabel = DateFormatter.format(list.get((int) f).time, CommonUtils.decodeConstant(""));
                    float previous = f - 1;
                    if (previous < 0.0f) {
                        return label;
                    }
                    int i = (int) previous;
                    String previousLabel = DateFormatter.format(list.get(i).time, CommonUtils.decodeConstant(""));
                    String previousSecondLabel = DateFormatter.format(list.get(i).time, CommonUtils.decodeConstant(""));
                    // The label is only shown where it differs from the previous entry
                    if (!Intrinsics.areEqual(label, previousLabel)) {
                        return label;
                    }
                    if (!Intrinsics.areEqual(secondLabel, previousSecondLabel)) {
                        return label;
                    }
                } catch (Exception unused) {
                }
            }
        }
        return "";
    }
}
