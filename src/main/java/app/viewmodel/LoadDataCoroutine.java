/*
 * Collects the history view model's cached paging flow with collectLatest and runs a
 * LoadDataFlowCollector for each emission. Label 0 starts the collection, and label 1 is reached
 * only when the coroutine is resumed after collectLatest suspended. collectLatest cancels the
 * handler still running for an older emission when a newer one arrives, so only the newest paging
 * data is sure to be submitted.
 */
package app.viewmodel;

import app.db.util.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Collects the paged blood pressure history and hands every emission to the
 * history adapter.
 */
@DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BpHistoryViewModel$loadData$1", f = "BpHistoryViewModel.kt", l = {36}, m = "invokeSuspend")
public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public int label;
   public final BpHistoryViewModel pager;

   public LoadDataCoroutine(BpHistoryViewModel historyViewModel, Continuation<? super LoadDataCoroutine> continuation) {
      super(2, (Continuation) continuation);
      pager = historyViewModel;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
         }
         CommonUtils.throwOnFailure(obj);
      } else {
         CommonUtils.throwOnFailure(obj);
         BpHistoryViewModel pager = this.pager;
         Flow pagingFlow = pager.pagingFlow;
         LoadDataFlowCollector loadDataFlowCollector = new LoadDataFlowCollector(pager, null);
         // Set before collecting, so a resume after suspension enters the label 1 branch instead
         // of starting a second collection.
         this.label = 1;
         if (kotlinx.coroutines.flow.FlowKt.collectLatest(pagingFlow, app.coroutine.KotlinAliases.block(loadDataFlowCollector), this) == suspended) {
            return suspended;
         }
      }
      // Reached once collectLatest returns without suspending, or on resume after it completed.
      return Unit.INSTANCE;
   }


   @Override
   public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new LoadDataCoroutine(pager, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((LoadDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }


}
