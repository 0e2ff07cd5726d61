/*
 * Coroutine body that turns a list of readings into one styled line dataset and stores it in the
 * manager's dataSets. Each record becomes one point whose x is its position in the list. Its y is
 * the record's sugar and type run through ValueCalculator.calculate and then PendingFlags.convert.
 * A non-empty input replaces whatever dataSets held and returns that same list. An empty input
 * returns a fresh empty list and leaves dataSets untouched.
 */
package chart;

import kotlinx.coroutines.CoroutineScope;
import com.taldaren.heartratepro.manage.R;
import app.cache.model.Record;
import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.data.LineDataSet;

/* compiled from: BloodSugarCharManager.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.BloodSugarCharManager$createAlertChartData$2", f = "BloodSugarCharManager.kt", l = {}, m = "invokeSuspend")
public final class AlertChartDataTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Readings to plot, in the order they are drawn; create hands the same list to each new
    // instance.
    public final List<Record> $records;
    // Manager whose dataSets list is overwritten and returned, so the caller shares that list with
    // it.
    public final RepositoryType $this_createAlertChartData;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AlertChartDataTask) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation) new AlertChartDataTask(this.$this_createAlertChartData, this.$records, continuation2);
    }

    public AlertChartDataTask(RepositoryType repositoryType, List list, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$records = list;
        this.$this_createAlertChartData = repositoryType;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        List mutableListOf;
        if (!this.$records.isEmpty()) {
            List<Record> list = this.$records;
            ArrayList arrayList = new ArrayList();
            int size = list.size();
            // x is the list index, not the timestamp, so points are evenly spaced whatever the
            // gaps between readings: three records plot at x 0, 1 and 2.
            for (int i = 0; i < size; i++) {
                Record syncState = list.get(i);
                BindingAdapters.PendingFlags pendingFlags = BindingAdapters.PendingFlags.instance;
                float calculate = measure.ValueCalculator.calculate(measure.ValueCalculator.DEFAULT_MODE, syncState.sugar, syncState.type);
                // Null check on the singleton only; convert is static and receives the calculated
                // value.
                pendingFlags.getClass();
                arrayList.add(new com.github.mikephil.charting.data.Entry((float) i, BindingAdapters.PendingFlags.convert(calculate)));
            }
            LineDataSet lineChartDataSet = new LineDataSet(arrayList, CommonUtils.decodeConstant(""));
            lineChartDataSet.setMode(LineDataSet.Mode.LINEAR);
            lineChartDataSet.resetCircleColors();
            lineChartDataSet.setLineWidth(2.0f);
            lineChartDataSet.setCircleRadius(4.0f);
            BindingAdapters.AppContext.instance.getClass();
            lineChartDataSet.setColor(androidx.core.content.ContextCompat.getColor(BindingAdapters.AppContext.getContext(), R.color.ci));
            lineChartDataSet.setFillDrawable(androidx.core.content.ContextCompat.getDrawable(BindingAdapters.AppContext.getContext(), R.drawable.gw));
            // -1 is opaque white as an ARGB color int, filling the centre of each point circle.
            lineChartDataSet.setCircleHoleColor(-1);
            lineChartDataSet.setCircleColor(androidx.core.content.ContextCompat.getColor(BindingAdapters.AppContext.getContext(), R.color.d4));
            lineChartDataSet.setDrawHorizontalHighlightIndicator(false);
            lineChartDataSet.setDrawVerticalHighlightIndicator(false);
            lineChartDataSet.setDrawFilled(true);
            lineChartDataSet.setDrawCircles(true);
            lineChartDataSet.setDrawValues(false);
            // Clearing before adding keeps exactly one dataset in the list even when this runs
            // repeatedly.
            this.$this_createAlertChartData.dataSets.clear();
            this.$this_createAlertChartData.dataSets.add(lineChartDataSet);
            mutableListOf = this.$this_createAlertChartData.dataSets;
        } else {
            mutableListOf = new ArrayList();
        }
        return mutableListOf;
    }
}
