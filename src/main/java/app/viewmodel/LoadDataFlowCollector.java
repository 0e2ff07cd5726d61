/*
 * Handles one emission of the history flow. create stores the emitted PagingData on a fresh
 * instance, and invokeSuspend hands it to the history adapter's submitData. That call may suspend;
 * label 0 does the submission, and label 1 only checks the resumed result for failure.
 */
package app.viewmodel;

import androidx.paging.PagingData;
import app.db.util.CommonUtils;
import app.list.DiffListAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Submits one emitted paging data of the history to the history adapter.
 */
@DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BpHistoryViewModel$loadData$1$1", f = "BpHistoryViewModel.kt", l = {37}, m = "invokeSuspend")
public final class LoadDataFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

   public LoadDataFlowCollector(BpHistoryViewModel historyViewModel, Continuation<? super LoadDataFlowCollector> continuation) {
      super(2, (Continuation) continuation);
      pager = historyViewModel;
   }
   public final BpHistoryViewModel pager;
   // Set only by create; an instance built by the constructor alone has none, so invoke has to go
   // through create.
   public Object pagingData;
   public int label;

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
         PagingData pagingData = (PagingData) this.pagingData;
         DiffListAdapter adapter = pager.liveDataHolder;
         // Set first so that a resume after submitData suspends continues in the label 1 branch
         // instead of submitting again.
         this.label = 1;
         if (adapter.submitData(pagingData, this) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }


   @Override
   public final Continuation<Unit> create(Object pagingData, Continuation<?> completion) {

      LoadDataFlowCollector collector = new LoadDataFlowCollector(pager, (Continuation) completion);
      collector.pagingData = pagingData;
      return (Continuation<Unit>) (Continuation) collector;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Builds a fresh collector for the given paging data and runs its body straight away.
      return ((LoadDataFlowCollector) (Object) create((PagingData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }

}
