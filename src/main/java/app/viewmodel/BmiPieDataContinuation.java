/*
 * Runs as a background coroutine body that turns a list of records into a styled pie-chart data
 * set. It sorts records into seven counters by the ordinal of each record's type. For each
 * non-empty category it calls fill once on the value list and once on the color list, which keeps
 * the two lists in step. The total of all counters is posted to the view model's countLive. The
 * value list then becomes PieEntry slices in a PieDataSet, and that data set is the coroutine's
 * result. invoke and create build a fresh instance with the same records and view model before
 * running it.
 */
package app.viewmodel;

import android.graphics.Typeface;

import app.coroutine.CoroutineBase;
import app.coroutine.ContinuationTypes;
import app.coroutine.CoroutineScopes;
import app.coroutine.Functions;
import app.coroutine.Units;
import app.db.util.Messages;
import app.db.util.CommonUtils;
import app.cache.model.BarEntry;
import app.util.Builders;
import app.util.Counters;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieDataSet;

@CoroutineBase.SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.UnlockViewModel$createBmiPieData$2", f = "UnlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class BmiPieDataContinuation extends CoroutineBase.SuspendLambdaBase implements Functions.SuspendFunction2 {
    // View model whose countLive receives the total record count.
    public final ViewModelHolder viewModel;
    // Records to summarize; they are iterated once and not modified here.
    public final List<BarEntry> $records;

    public BmiPieDataContinuation(List list, ViewModelHolder homeViewModel, ContinuationTypes.Continuation2<? super BmiPieDataContinuation> continuation2) {
        super(2, continuation2);
        this.$records = list;
        this.viewModel = homeViewModel;
    }

    @Override // app.coroutine.CoroutineBase.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Messages.CommonUtils.throwOnFailure(obj);
        // Receives one PieEntry per stored count, built after all counting is done.
        ArrayList arrayList = new ArrayList();
        // arrayList2 collects per-slice counts and arrayList3 per-slice colors; each non-empty
        // category adds to both, so index i in one matches index i in the other.
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // One counter per type ordinal: counter holds ordinal 0 and so on up to counter7 for
        // ordinal 6.
        Counters.Counter counter = new Counters.Counter();
        Counters.Counter counter2 = new Counters.Counter();
        Counters.Counter counter3 = new Counters.Counter();
        Counters.Counter counter4 = new Counters.Counter();
        Counters.Counter counter5 = new Counters.Counter();
        Counters.Counter counter6 = new Counters.Counter();
        Counters.Counter counter7 = new Counters.Counter();
        // Count the records per category, then add one slice and color for each non-empty category
        for (BarEntry record : this.$records) {
            // Ordinals above 6 match no case, so such records count toward no slice and are
            // missing from the posted total. An empty record list leaves every counter at 0, which
            // gives no slices and a total of 0.
            switch (record.getType().ordinal()) {
                case 0:
                    counter.count++;
                    break;
                case 1:
                    counter2.count++;
                    break;
                case 2:
                    counter3.count++;
                    break;
                case 3:
                    counter4.count++;
                    break;
                case 4:
                    counter5.count++;
                    break;
                case 5:
                    counter6.count++;
                    break;
                case 6:
                    counter7.count++;
                    break;
            }
        }
        // Zero-count categories are skipped, so they add neither a slice nor a color. With counts
        // 3, 0 and 2 for ordinals 0 to 2, arrayList2 receives 3 then 2, and arrayList3 receives
        // the ordinal 0 color then the ordinal 2 color.
        if (!(counter.count == 0)) {
            Builders.BuilderCloser.fill(counter.count, arrayList2);
            Builders.BuilderCloser.fill(BindingAdapters.AppContext.getColor(R.color.cd), arrayList3);
        }
        if (!(counter2.count == 0)) {
            Builders.BuilderCloser.fill(counter2.count, arrayList2);
            Builders.BuilderCloser.fill(BindingAdapters.AppContext.getColor(R.color.cd), arrayList3);
        }
        if (!(counter3.count == 0)) {
            Builders.BuilderCloser.fill(counter3.count, arrayList2);
            Builders.BuilderCloser.fill(BindingAdapters.AppContext.getColor(R.color.ce), arrayList3);
        }
        if (!(counter4.count == 0)) {
            Builders.BuilderCloser.fill(counter4.count, arrayList2);
            Builders.BuilderCloser.fill(BindingAdapters.AppContext.getColor(R.color.c_), arrayList3);
        }
        if (!(counter5.count == 0)) {
            Builders.BuilderCloser.fill(counter5.count, arrayList2);
            Builders.BuilderCloser.fill(BindingAdapters.AppContext.getColor(R.color.cb), arrayList3);
        }
        if (!(counter6.count == 0)) {
            Builders.BuilderCloser.fill(counter6.count, arrayList2);
            Builders.BuilderCloser.fill(BindingAdapters.AppContext.getColor(R.color.cc), arrayList3);
        }
        if (!(counter7.count == 0)) {
            Builders.BuilderCloser.fill(counter7.count, arrayList2);
            Builders.BuilderCloser.fill(BindingAdapters.AppContext.getColor(R.color.ca), arrayList3);
        }
        // postValue lets the total be published from the background thread this body runs on when
        // it is launched on the IO dispatcher, as the chart loader does. For the example above the
        // total is 3 + 2 = 5.
        this.viewModel.countLive.postValue(new Integer(counter.count + counter2.count + counter3.count + counter4.count + counter5.count + counter6.count + counter7.count));
        // Each stored count becomes one slice whose value is that count, in ordinal order.
        Iterator iterator = arrayList2.iterator();
        while (iterator.hasNext()) {
            arrayList.add(new PieEntry(((Number) iterator.next()).intValue()));
        }
        PieDataSet pieDataSet = new PieDataSet(arrayList, CommonUtils.decodeConstant("3c3Y"));
        // Colors are applied in list order, which matches the slice order built above.
        pieDataSet.setColors(arrayList3);
        pieDataSet.setDrawValues(true);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setValueTextSize(13.0f);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        pieDataSet.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        // Reusing the slice color list gives each value label the color of its own slice; the
        // labels sit outside the slices on lines that also take the slice color.
        pieDataSet.setValueTextColors(arrayList3);
        pieDataSet.setUsingSliceColorAsValueLineColor(true);
        pieDataSet.setValueLinePart1Length(0.5f);
        pieDataSet.setValueLineWidth(1.0f);
        return pieDataSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BmiPieDataContinuation) (Object) create((CoroutineScopes.CoroutineScopeType) obj, (ContinuationTypes.Continuation2) obj2)).invokeSuspend(Units.UnitType.INSTANCE);
    }

    @Override // app.coroutine.CoroutineBase.SuspendLambdaBase
    public final ContinuationTypes.Continuation2<Units.UnitType> create(Object obj, ContinuationTypes.Continuation2<?> continuation2) {
        return (ContinuationTypes.Continuation2<Units.UnitType>) (ContinuationTypes.Continuation2) new BmiPieDataContinuation(this.$records, this.viewModel, (ContinuationTypes.Continuation2<Object>) continuation2);
    }
}
