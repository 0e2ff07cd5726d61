/*
 * Coroutine body that turns a tapped chart entry into the list of line datasets to draw. When the
 * entry's y lies in (0, maxValue], it returns a copy of the settings' datasets with a one-point
 * highlighted dataset appended; otherwise it returns null. create clones the task with the same
 * entry and settings, and invoke runs the body at once with Unit.
 */
package chart;

import app.core.AppContext;
import com.github.mikephil.charting.data.Entry;
import chartdata.LineChartDataSet;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.core.content.ContextCompat;
import com.github.mikephil.charting.utils.Utils;
import app.db.util.CommonUtils;

import android.graphics.Typeface;

import java.util.ArrayList;

@DebugMetadata(
   c = "com.taldaren.heartratepro.manage.viewmodel.manager.BloodSugarCharManager$createSelectedDataset$2",
   f = "BloodSugarCharManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BloodSugarChartDataset extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Entry entry;
   public final RepositoryType settings;

   @Override
   public final Object invokeSuspend(Object result) {
      CommonUtils.throwOnFailure(result);
      Entry entry = this.entry;
      ArrayList list = null;
      if (entry != null) {
         RepositoryType settings = this.settings;
         // 只保留在 (0, maxValue] 范围内的选中点
         if (!(entry.getY() > 0.0F && entry.getY() <= settings.maxValue)) {
            entry = null;
         }
         if (entry != null) {
            RepositoryType currentSettings = this.settings;
            // A new list is filled, so settings.dataSets itself is not changed; the selected set
            // is added after the existing ones.
            list = new ArrayList<>();
            list.addAll(currentSettings.dataSets);
            ArrayList points = new ArrayList<>();
            // Only x and y are copied into a fresh Entry, so the dataset doesn't share the
            // caller's object.
            points.add(new Entry(entry.getX(), entry.getY()));
            LineChartDataSet dataSet = new LineChartDataSet(points, CommonUtils.decodeConstant(""));
            dataSet.mode = LineChartDataSet.Mode.SELECTED;
            // Called before the styling below so that those values are the final ones.
            dataSet.resetStyle();
            dataSet.setLineWidth(2.0F);
            dataSet.setCircleRadius(9.0F);
            dataSet.holeRadius = Utils.convertDpToPixel(4.0F);
            // -1 is opaque white as an ARGB int; the value text uses it too.
            dataSet.setCircleColor(-1);
            dataSet.setValueTextSize(12.5F);
            dataSet.valueTypeface = Typeface.DEFAULT_BOLD;
            dataSet.setColor(ContextCompat.getColor(AppContext.getContext(), com.taldaren.heartratepro.manage.R.color.ci));
            dataSet.highlightColor = ContextCompat.getColor(AppContext.getContext(), com.taldaren.heartratepro.manage.R.color.d4);
            dataSet.setValueTextColor(-1);
            // Highlight lines are off and value labels are on, so only the point, its circle and
            // its label stand out.
            dataSet.drawHorizontalHighlight = false;
            dataSet.drawVerticalHighlight = false;
            dataSet.drawValues = true;
            dataSet.drawFilled = false;
            dataSet.drawCircles = true;
            list.add(dataSet);
         }
      }

      return list;
   }

   public BloodSugarChartDataset(Entry entry, RepositoryType settings, Continuation<? super BloodSugarChartDataset> completion) {
      super(2, (Continuation) completion);
      this.entry = entry;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      return ((BloodSugarChartDataset) (Object) create(receiver, (Continuation) continuation))
              .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new BloodSugarChartDataset(entry, settings, (Continuation) completion);
   }
}
