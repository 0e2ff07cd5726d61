/*
 * Turns a list of readings into a styled pie data set. It counts readings per zone ordinal, keeps
 * only the zones that have at least one reading, and posts the total to the view model's
 * countLive. Each slice's value text and value line use the slice's own color. The body has no
 * suspension points, so invokeSuspend returns the finished data set on its first run.
 */
package app.viewmodel;

import android.graphics.Typeface;
import app.collect.ListUtils;
import app.context.AppContext;
import app.cache.model.ReadingRecord;
import app.db.util.CommonUtils;
import com.taldaren.heartratepro.manage.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Counts the readings of each zone, builds the pie data set from the non-empty zones
 * and publishes the total reading count.
 */
@DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.UnlockViewModel$createRelaxedPieData$2", f = "UnlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class RelaxedPieDataBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

   public final List<ReadingRecord> entries;
   public final ViewModelHolder viewModel;

   public RelaxedPieDataBuilder(List<ReadingRecord> list, ViewModelHolder unlockViewModel, Continuation<? super RelaxedPieDataBuilder> continuation) {
      super(2, (Continuation) continuation);
      entries = list;
      viewModel = unlockViewModel;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // Group the readings by zone, then build one slice per non-empty zone with its color.
      CommonUtils.throwOnFailure(obj);
      ArrayList list = new ArrayList();
      // values and colors are filled in the same order, so the i-th color belongs to the i-th
      // slice.
      ArrayList<Integer> values = new ArrayList<Integer>();
      ArrayList<Integer> colors = new ArrayList<Integer>();
      final Ref.IntRef firstZoneCount = new Ref.IntRef();
      final Ref.IntRef secondZoneCount = new Ref.IntRef();
      final Ref.IntRef thirdZoneCount = new Ref.IntRef();
      for (ReadingRecord record : entries) {
         switch (record.getZone().ordinal()) {
            case 0:
               firstZoneCount.element++;
               break;
            case 1:
               secondZoneCount.element++;
               break;
            case 2:
               thirdZoneCount.element++;
               break;
            // Readings whose zone ordinal is above 2 are counted nowhere, so they affect neither
            // the slices nor the total.
            default:
               break;
         }
      }
      // Example: counts 4, 0 and 6 give the slices [4, 6] with colors e3 and e0; the empty middle
      // zone gets no slice at all.
      if (firstZoneCount.element != 0) {
         ListUtils.addInt(firstZoneCount.element, values);
         ListUtils.addInt(AppContext.getColor(R.color.e3), colors);
      }
      if (secondZoneCount.element != 0) {
         ListUtils.addInt(secondZoneCount.element, values);
         ListUtils.addInt(AppContext.getColor(R.color.e2), colors);
      }
      if (thirdZoneCount.element != 0) {
         ListUtils.addInt(thirdZoneCount.element, values);
         ListUtils.addInt(AppContext.getColor(R.color.e0), colors);
      }
      // Total of the three counted zones, for example 10 for the counts above; postValue allows
      // this to run off the main thread.
      viewModel.countLive.postValue(new Integer(firstZoneCount.element + secondZoneCount.element + thirdZoneCount.element));
      for (Number number : values) {
         // Each integer count becomes one float PieEntry, in zone order.
         list.add(new PieEntry(number.intValue()));
      }
      PieDataSet pieDataSet = new PieDataSet(list, CommonUtils.decodeConstant("3c3Y"));
      pieDataSet.setColors(colors);
      pieDataSet.setDrawValues(true);
      pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
      pieDataSet.setValueTextSize(((float) 13));
      pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
      com.github.mikephil.charting.formatter.PercentFormatter percentFormatter = new com.github.mikephil.charting.formatter.PercentFormatter();
      // PercentFormatter formats each drawn value with a percent sign.
      pieDataSet.setValueFormatter(percentFormatter);
      // Reuses the slice colors so each value label matches its slice.
      pieDataSet.setValueTextColors(colors);
      // Values sit outside their slices, so the connecting line takes the slice color too.
      pieDataSet.setUsingSliceColorAsValueLineColor(true);
      pieDataSet.setValueLinePart1Length(0.5f);
      pieDataSet.setValueLineWidth(1.0f);

      return pieDataSet;
   }


   @Override
   public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new RelaxedPieDataBuilder(entries, viewModel, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((RelaxedPieDataBuilder) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }


}
