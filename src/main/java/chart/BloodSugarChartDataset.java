package chart;

import app.AppContext;
import chartdata.ChartHighlight;
import chartdata.LineChartDataSet;
import continuation.Continuation2;
import core.UnitValue;
import coroutines.CoroutineScopeType;
import functions.TwoArgFunction;
import lambdas.SourceMetadata;
import lambdas.SuspendLambdaBase;
import points.DataPoint;
import res.ColorUtils;
import units.Dimensions;
import app.db.util.CommonUtils;

import android.graphics.Typeface;

import java.util.ArrayList;

@SourceMetadata(
   c = "com.taldaren.heartratepro.manage.viewmodel.manager.BloodSugarCharManager$createSelectedDataset$2",
   f = "BloodSugarCharManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BloodSugarChartDataset extends SuspendLambdaBase implements TwoArgFunction {
   public final ChartHighlight entry;
   public final RepositoryType settings;

   @Override
   public final Object invokeSuspend(Object result) {
      CommonUtils.throwOnFailure(result);
      ChartHighlight entry = this.entry;
      ArrayList list = null;
      if (entry != null) {
         RepositoryType settings = this.settings;
         // 只保留在 (0, maxValue] 范围内的选中点
         if (!(entry.getValue() > 0.0F && entry.getValue() <= settings.maxValue)) {
            entry = null;
         }
         if (entry != null) {
            RepositoryType currentSettings = this.settings;
            list = new ArrayList<>();
            list.addAll(currentSettings.dataSets);
            ArrayList points = new ArrayList<>();
            points.add(new DataPoint(entry.getX(), entry.getValue(), 0));
            LineChartDataSet dataSet = new LineChartDataSet(points, CommonUtils.decodeConstant(""));
            dataSet.mode = LineChartDataSet.Mode.SELECTED;
            dataSet.resetStyle();
            dataSet.setLineWidth(2.0F);
            dataSet.setCircleRadius(9.0F);
            dataSet.holeRadius = Dimensions.dpToPx(4.0F);
            dataSet.setCircleColor(-1);
            dataSet.setValueTextSize(12.5F);
            dataSet.valueTypeface = Typeface.DEFAULT_BOLD;
            dataSet.setColor(ColorUtils.getColor(AppContext.getContext(), com.taldaren.heartratepro.manage.R.color.ci));
            dataSet.highlightColor = ColorUtils.getColor(AppContext.getContext(), com.taldaren.heartratepro.manage.R.color.d4);
            dataSet.setValueTextColor(-1);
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

   public BloodSugarChartDataset(ChartHighlight entry, RepositoryType settings, Continuation2<? super BloodSugarChartDataset> completion) {
      super(2, (Continuation2) completion);
      this.entry = entry;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      return ((BloodSugarChartDataset) (Object) create((CoroutineScopeType) receiver, (Continuation2) continuation))
              .invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Continuation2<UnitValue> create(Object value, Continuation2<?> completion) {
      return (Continuation2<UnitValue>) (Continuation2) new BloodSugarChartDataset(entry, settings, (Continuation2) completion);
   }
}
