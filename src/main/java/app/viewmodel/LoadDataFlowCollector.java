package app.viewmodel;

import app.db.util.CommonUtils;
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
public final class LoadDataFlowCollector extends SuspendLambda implements Function2 {

   public LoadDataFlowCollector(BpHistoryViewModel historyViewModel, Continuation<? super LoadDataFlowCollector> continuation) {
      super(2, (Continuation) continuation);
      pager = historyViewModel;
   }
   public final BpHistoryViewModel pager;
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
         Bsfw9f5.Fw pagingData = (Bsfw9f5.Fw) this.pagingData;
         Bsfw9f5.qhSrja_2 adapter = pager.liveDataHolder;
         this.label = 1;
         if (adapter.yr(pagingData, this) == suspended) {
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
      return ((LoadDataFlowCollector) (Object) create((Bsfw9f5.Fw) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }

}
