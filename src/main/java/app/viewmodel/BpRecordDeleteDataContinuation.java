/*
 * Deletes the view model's selected blood pressure record through the repository DAO and then
 * leaves the screen. It runs in one step with no suspension point, so it keeps no label state.
 * After the delete, where the user goes depends on how the screen was opened. From the function
 * manager it restarts FunctionManagerActivity with a function-type extra. When opened for a
 * result, it sends a NavigationEvent carrying an OK result through the launcher. Otherwise it just
 * finishes.
 */
package app.viewmodel;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import base.ActivityLauncher;
import com.taldaren.heartratepro.manage.view.act.FunctionManagerActivity;
import app.db.util.CommonUtils;
import functionids.FunctionType;
import app.di.AppComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import navigation.NavigationEvent;

@DebugMetadata(
        c = "com.taldaren.heartratepro.manage.viewmodel.BpRecordViewModel$deleteData$1",
        f = "BpRecordViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BpRecordDeleteDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BpRecordViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CommonUtils.throwOnFailure(result);
      // The delete is issued before any navigation branch runs, and it always targets whatever
      // selectedRecord holds at that moment.
      AppComponents.Companion.getInstance().bpRepository.dao.delete(this.viewModel.selectedRecord);
      BpRecordViewModel viewModel = this.viewModel;
      Intent intent;
      // fromFunctionManager is checked first, so when both flags are set the function-manager
      // route wins and no result is delivered.
      if (viewModel.fromFunctionManager) {
         intent = new Intent();
         intent.putExtra(CommonUtils.decodeConstant("4d3jxg=="), FunctionType.FUNCTION_MANAGER.value);
         viewModel.startActivity(intent, FunctionManagerActivity.class, true);
      } else if (viewModel.fromActivityResult) {
         // -1 is Activity.RESULT_OK, sent with no data intent.
         ActivityResult activityResult = new ActivityResult(-1, null);
         viewModel.launcher.launch(new NavigationEvent(null, null, true, activityResult));
      } else {
         // With neither flag set, the screen simply closes without reporting a result.
         ActivityLauncher.finish(viewModel);
      }

      return Unit.INSTANCE;
   }

   public BpRecordDeleteDataContinuation(BpRecordViewModel viewModel, Continuation<? super BpRecordDeleteDataContinuation> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // A new instance is created for each call, so no state carries over between runs.
      return ((BpRecordDeleteDataContinuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new BpRecordDeleteDataContinuation(this.viewModel, completion));
   }
}
