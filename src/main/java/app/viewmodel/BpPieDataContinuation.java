/*
 * Builds a pie-chart data set from stored blood-pressure counts per category. For each BpCategory
 * it asks the bp stats DAO for the count of that category's code, adds it to a running total, and
 * records each nonzero count with a color chosen by the category's ordinal. The category with
 * ordinal 1 is inserted at the front, while the others keep enum order. The total goes to
 * countLive. The returned PieDataSet is styled the same way as the active-zone chart, and no
 * suspension point occurs.
 */
package app.viewmodel;

import android.graphics.Typeface;

import app.AppComponents;
import app.binding.AppContext;
import app.bp.BpCategory;
import app.db.util.CommonUtils;
import app.util.ListHelper;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieDataSet;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.taldaren.heartratepro.manage.viewmodel.UnlockViewModel$createBpPieData$2",
        f = "UnlockViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BpPieDataContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // View model whose countLive receives the total across all categories.
    public final ViewModelHolder viewModel;

    @Override
    public final Object invokeSuspend(Object unit) {
        Object suspendMarker = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure carried by the resume value before any DAO query runs.
        CommonUtils.throwOnFailure(unit);

        // colorValues holds the counts and valueColors the matching colors at the same index;
        // pieEntries is filled from colorValues at the end.
        ArrayList pieEntries = new ArrayList<>();
        List<Integer> valueColors = new ArrayList<>();
        ArrayList colorValues = new ArrayList<>();
        // Running sum of every category's count; zero counts add nothing.
        kotlin.jvm.internal.Ref.IntRef totalCount = new kotlin.jvm.internal.Ref.IntRef();

        for (BpCategory category : BpCategory.values()) {
            // One DAO count query is made per category, keyed by its code.
            int count = AppComponents.ComponentHolder.get().bpStatsRepository.dao.countOf(category.code);
            // The count is added before the switch, so a category whose ordinal has no case still
            // raises the total without getting a slice.
            totalCount.element += count;

            // Cases 0 and 2 to 5 append in enum order, each with its own color, and a zero count
            // adds nothing.
            switch (category.ordinal()) {
                case 0:
                    if (count != 0) {
                        ListHelper.addBoxed(count, colorValues);
                        ListHelper.addBoxed(AppContext.getColor(R.color.ce), valueColors);
                    }
                    break;
                case 1:
                    // This category is placed first in the chart
                    if (count != 0) {
                        // Inserting at index 0 in both lists keeps count and color aligned.
                        // Example: counts 4, 2, 0 and 1 for ordinals 0 to 3 give colorValues [2,
                        // 4, 1] with colors cd, ce and cb.
                        colorValues.add(0, count);
                        valueColors.add(0, AppContext.getColor(R.color.cd));
                    }
                    break;
                case 2:
                    if (count != 0) {
                        ListHelper.addBoxed(count, colorValues);
                        ListHelper.addBoxed(AppContext.getColor(R.color.c_), valueColors);
                    }
                    break;
                case 3:
                    if (count != 0) {
                        ListHelper.addBoxed(count, colorValues);
                        ListHelper.addBoxed(AppContext.getColor(R.color.cb), valueColors);
                    }
                    break;
                case 4:
                    if (count != 0) {
                        ListHelper.addBoxed(count, colorValues);
                        ListHelper.addBoxed(AppContext.getColor(R.color.cc), valueColors);
                    }
                    break;
                case 5:
                    if (count != 0) {
                        ListHelper.addBoxed(count, colorValues);
                        ListHelper.addBoxed(AppContext.getColor(R.color.ca), valueColors);
                    }
                    break;
            }
        }

        // postValue delivers the total on the main thread whichever dispatcher runs this body.
        viewModel.countLive.postValue(totalCount.element);

        // Each boxed count becomes one PieEntry in list order, so slice i takes valueColors[i].
        for (Object ci : colorValues) {
            int value = ((Number) ci).intValue();
            pieEntries.add(new PieEntry(value));
        }

        PieDataSet dataSet = new PieDataSet(pieEntries, CommonUtils.decodeConstant("3c3Y"));
        // Slice colors and value text colors come from the same list, so labels match their
        // slices.
        dataSet.setColors(valueColors);
        dataSet.setDrawValues(true);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(13.0f);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        // Zero decimal places, so counts show as whole numbers.
        dataSet.setValueFormatter(new DefaultValueFormatter(0));
        dataSet.setValueTextColors(valueColors);
        dataSet.setUsingSliceColorAsValueLineColor(true);
        dataSet.setValueLinePart1Length(0.5f);
        dataSet.setValueLineWidth(1.0f);

        return dataSet;
    }

    // Arity 2 matches the Function2 call with a scope and a continuation.
    public BpPieDataContinuation(ViewModelHolder viewModel, kotlin.coroutines.Continuation<? super BpPieDataContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance from create runs the body once with Unit.
        return ((BpPieDataContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> continuation) {
        // The copy keeps the view model and binds to the new continuation.
        return (kotlin.coroutines.Continuation) new BpPieDataContinuation(viewModel, (kotlin.coroutines.Continuation) continuation);
    }
}
