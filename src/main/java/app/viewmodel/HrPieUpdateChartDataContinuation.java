/*
 * Loads all heart-rate records and turns them into pie chart data for ChartMenuViewModel. The body
 * can suspend twice. The first suspension is on gateway.loadRecords, at label 1. The second is on
 * a withContext block on the IO dispatcher, whose builder depends on chartType: label 2 for type
 * 1, label 3 otherwise. resultLiveData is saved before the second suspension, so whichever case
 * resumes can publish to the same LiveData. Both branches target viewModel.profileLive.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.db.util.CommonUtils;
import app.di.AppComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.room.member.HeartRateMember;

import java.util.List;

@DebugMetadata(
        c = "com.taldaren.heartratepro.manage.viewmodel.HrPieViewModel$updateChartData$1",
        f = "HrPieViewModel.kt",
        l = {82, 84, 86},
        m = "invokeSuspend"
)
public final class HrPieUpdateChartDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Kept as a field rather than a local, because locals do not survive a suspension; cases 2 and
   // 3 read it back.
   public MutableLiveData resultLiveData;
   public final ChartMenuViewModel viewModel;
   public final int chartType;
   // 0 on entry, 1 after loadRecords, 2 or 3 after the chart build; any other value throws.
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
         case 0:
            CommonUtils.throwOnFailure(result);
            HeartRateMember gateway = AppComponents.Companion.getInstance().heartRateMember;
            int deviceType = types.Mode.ALL.code;
            this.label = 1;
            // If loadRecords completes at once, result is the list and execution falls through.
            // Otherwise the list arrives later in case 1.
            result = gateway.loadRecords(deviceType, this);
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            CommonUtils.throwOnFailure(result);
            break;
         case 2:
            // Resumed after the active-chart build; the value is the finished chart data, which is
            // published here, ending the body.
            MutableLiveData activeLive = this.resultLiveData;
            CommonUtils.throwOnFailure(result);
            activeLive.setValue(result);
            return Unit.INSTANCE;
         case 3:
            MutableLiveData chartLive = this.resultLiveData;
            CommonUtils.throwOnFailure(result);
            chartLive.setValue(result);
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
      }

      // Both the immediate path and case 1 reach this point with the loaded list in result.
      List records = (List)result;
      MutableLiveData targetLive;
      // Only chartType 1 uses ActivePieDataContinuation with label 2; every other value, including
      // 0, uses RelaxedPieDataBuilder with label 3.
      if (this.chartType != 1) {
         targetLive = this.viewModel.profileLive;
         this.resultLiveData = targetLive;
         // Set before withContext, so a resumption goes to case 3 and not back through the load.
         this.label = 3;
         result = BuildersKt.withContext(Dispatchers.getIO(), new RelaxedPieDataBuilder(records, this.viewModel, null),
                 this);
         if (result == suspended) {
            return suspended;
         }

         // Reached only when withContext finished without suspending; it does the same publish as
         // case 3.
         targetLive.setValue(result);
      } else {
         targetLive = this.viewModel.profileLive;
         this.resultLiveData = targetLive;
         this.label = 2;
         result = BuildersKt.withContext(Dispatchers.getIO(), new ActivePieDataContinuation(records, this.viewModel, null),
                 this);
         if (result == suspended) {
            return suspended;
         }

         targetLive.setValue(result);
      }

      return Unit.INSTANCE;
   }

   public HrPieUpdateChartDataContinuation(int chartType, ChartMenuViewModel viewModel, Continuation<? super HrPieUpdateChartDataContinuation> completion) {
      super(2, (Continuation) completion);
      this.chartType = chartType;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((HrPieUpdateChartDataContinuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Only chartType and viewModel are copied; label and resultLiveData start fresh.
      return (Continuation)(new HrPieUpdateChartDataContinuation(this.chartType, this.viewModel, completion));
   }
}
