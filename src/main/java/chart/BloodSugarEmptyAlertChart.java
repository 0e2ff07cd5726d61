/*
 * Builds the line-chart content shown for blood sugar when there is no data and stores it in the
 * owning manager's dataSets list. invoke goes through create, which copies the manager reference
 * into a new instance, then runs the body once with Unit. The returned value is the manager's own
 * dataSets list, so a caller and the manager see the same contents, and the next run clears what
 * an earlier caller received.
 */
package chart;

import kotlinx.coroutines.CoroutineScope;

import base.AppContext;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;
import com.github.mikephil.charting.data.LineDataSet;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BloodSugarCharManager$createAlertEmptyChartData$2", f = "BloodSugarCharManager.kt", l = {}, m = "invokeSuspend")
public final class BloodSugarEmptyAlertChart extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Manager whose dataSets list each run clears and refills.
    public final RepositoryType this$0;

    public BloodSugarEmptyAlertChart(RepositoryType bloodSugarCharManager, kotlin.coroutines.Continuation<? super BloodSugarEmptyAlertChart> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.this$0 = bloodSugarCharManager;
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        return ((BloodSugarEmptyAlertChart) (Object) create((CoroutineScope) coroutineScopeType, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation) new BloodSugarEmptyAlertChart(this.this$0, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList<>();
        // Index 0 gets y 20 and indices 1 to 4 get y 90, giving the points (0,20), (1,90), (2,90),
        // (3,90), (4,90): one rise, then a flat line.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                arrayList.add(new com.github.mikephil.charting.data.Entry(0.0f, 20.0f));
            } else {
                arrayList.add(new com.github.mikephil.charting.data.Entry(i, 90.0f));
            }
        }
        LineDataSet lineChartDataSet = new LineDataSet(arrayList, app.db.util.CommonUtils.decodeConstant(""));
        lineChartDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineChartDataSet.resetCircleColors();
        lineChartDataSet.setLineWidth(2.0f);
        lineChartDataSet.setCircleRadius(4.0f);
        // A colour of 0 is transparent, so the line and the circle holes are not visibly drawn;
        // only the circles take a real colour, read from a resource through the application
        // context.
        lineChartDataSet.setColor(0);
        lineChartDataSet.setCircleHoleColor(0);
        lineChartDataSet.setCircleColor(androidx.core.content.ContextCompat.getColor(AppContext.getContext(), R.color.wx));
        lineChartDataSet.setDrawHorizontalHighlightIndicator(false);
        lineChartDataSet.setDrawVerticalHighlightIndicator(false);
        lineChartDataSet.setDrawFilled(true);
        lineChartDataSet.setDrawCircles(true);
        lineChartDataSet.setDrawValues(false);
        // Clearing first stops repeated runs from stacking data sets; after the add the list holds
        // exactly one.
        this.this$0.dataSets.clear();
        this.this$0.dataSets.add(lineChartDataSet);
        return this.this$0.dataSets;
    }
}
