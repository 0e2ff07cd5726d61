/*
 * Builds a pie-chart data set from a list of reading records. It tallies the readings by the
 * ordinal of each record's zone and keeps only the nonzero tallies, in a fixed order, each paired
 * with its own color. It posts the sum of those tallies to the view model's countLive. invoke
 * makes a fresh instance through create and runs invokeSuspend once with Unit. That body has no
 * suspension point, so the styled PieDataSet is returned directly.
 */
package app.viewmodel;

import android.graphics.Typeface;

import app.binding.AppContext;
import app.cache.model.ReadingRecord;
import app.db.util.CommonUtils;
import app.util.ListHelper;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieDataSet;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.taldaren.heartratepro.manage.viewmodel.UnlockViewModel$createActivePieData$2",
        f = "UnlockViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ActivePieDataContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Readings to tally; the list is only iterated, never changed.
    public final List<ReadingRecord> measurements;
    // View model whose countLive receives the sum of the four tallies.
    public final ViewModelHolder viewModel;

    @Override
    public final Object invokeSuspend(Object unit) {
        Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value carries a failure, so a failed start never builds a chart.
        CommonUtils.throwOnFailure(unit);

        // pieEntries gets one slice per nonzero tally; colorValues holds the tallies and
        // valueColors the matching colors at the same index, so both lists must grow together.
        ArrayList pieEntries = new ArrayList<>();
        List<Integer> valueColors = new ArrayList<>();
        ArrayList colorValues = new ArrayList<>();

        // IntRef is a mutable boxed int; these four count zone ordinals 3 to 6.
        kotlin.jvm.internal.Ref.IntRef lowCount = new kotlin.jvm.internal.Ref.IntRef();
        kotlin.jvm.internal.Ref.IntRef normalCount = new kotlin.jvm.internal.Ref.IntRef();
        kotlin.jvm.internal.Ref.IntRef elevatedCount = new kotlin.jvm.internal.Ref.IntRef();
        kotlin.jvm.internal.Ref.IntRef highCount = new kotlin.jvm.internal.Ref.IntRef();

        for (ReadingRecord record : measurements) {
            // Only ordinals 3, 4, 5 and 6 are counted, and a record in any other zone matches no
            // case and is left out. Example: zones with ordinals 3, 3, 5 and 1 give tallies 2, 0,
            // 1 and 0.
            switch (record.getZone().ordinal()) {
                case 3:
                    lowCount.element++;
                    break;
                case 4:
                    normalCount.element++;
                    break;
                case 5:
                    elevatedCount.element++;
                    break;
                case 6:
                    highCount.element++;
                    break;
            }
        }

        // A zero tally adds neither a count nor a color, so the chart never gets an empty wedge;
        // the example above yields colorValues [2, 1] with colors e5 and e1.
        if (lowCount.element != 0) {
            ListHelper.addBoxed(lowCount.element, colorValues);
            ListHelper.addBoxed(AppContext.getColor(R.color.e5), valueColors);
        }
        if (normalCount.element != 0) {
            ListHelper.addBoxed(normalCount.element, colorValues);
            ListHelper.addBoxed(AppContext.getColor(R.color.e4), valueColors);
        }
        if (elevatedCount.element != 0) {
            ListHelper.addBoxed(elevatedCount.element, colorValues);
            ListHelper.addBoxed(AppContext.getColor(R.color.e1), valueColors);
        }
        if (highCount.element != 0) {
            ListHelper.addBoxed(highCount.element, colorValues);
            ListHelper.addBoxed(AppContext.getColor(R.color.dz), valueColors);
        }

        ViewModelHolder vm = viewModel;
        // The sum covers only the four counted zones, so the example above posts 3, not 4.
        int totalMeasurements = lowCount.element + normalCount.element
                + elevatedCount.element + highCount.element;
        // postValue hands the value to the main thread from whichever dispatcher runs this body,
        // so observers see it later rather than at once.
        vm.countLive.postValue(totalMeasurements);

        // Each boxed tally becomes one PieEntry in list order, so slice i takes valueColors[i].
        for (Object ci : colorValues) {
            int value = ((Number) ci).intValue();
            pieEntries.add(new PieEntry(value));
        }

        // The set's label is decoded at run time through CommonUtils.decodeConstant.
        PieDataSet dataSet = new PieDataSet(pieEntries, CommonUtils.decodeConstant("3c3Y"));
        dataSet.setColors(valueColors);
        dataSet.setDrawValues(true);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(13.0f);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        // Zero decimal places, so a count shows as 2 rather than 2.0.
        dataSet.setValueFormatter(new DefaultValueFormatter(0));
        // Value labels reuse the slice colors, one per slice, in the same order.
        dataSet.setValueTextColors(valueColors);
        dataSet.setUsingSliceColorAsValueLineColor(true);
        // Leader lines for labels placed outside the slices; the previous call makes each line
        // take its slice color.
        dataSet.setValueLinePart1Length(0.5f);
        dataSet.setValueLineWidth(1.0f);

        return dataSet;
    }

    // Arity 2 matches the Function2 call with a scope and a continuation.
    public ActivePieDataContinuation(List<ReadingRecord> measurements, ViewModelHolder viewModel, kotlin.coroutines.Continuation<? super ActivePieDataContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.measurements = measurements;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance through create, so no state from an earlier run is
        // reused, then starts it with Unit.
        return ((ActivePieDataContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> continuation) {
        // The new instance keeps the same readings and view model and is bound to the given
        // continuation.
        return (kotlin.coroutines.Continuation) new ActivePieDataContinuation(measurements, viewModel, (kotlin.coroutines.Continuation) continuation);
    }
}
