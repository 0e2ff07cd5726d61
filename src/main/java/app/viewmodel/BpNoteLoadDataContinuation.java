/*
 * Loads a list of records on the IO dispatcher and publishes it to the owning BpNoteViewModel.
 * invokeSuspend is a state machine: it starts at label 0 and sets label 1 before handing off to
 * withContext. It then either returns the suspension marker or falls through with the loaded list.
 * On resumption, label 1 checks the result and joins the same publishing step. create and invoke
 * build a fresh instance for each launch, sharing only the view model.
 */
package app.viewmodel;

import app.db.util.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

import java.util.List;

@DebugMetadata(
        c = "com.taldaren.heartratepro.manage.viewmodel.BpNoteViewModel$loadData$1",
        f = "BpNoteViewModel.kt",
        l = {33},
        m = "invokeSuspend"
)
public final class BpNoteLoadDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Resume point: 0 on first entry, 1 after the withContext call; any other value throws.
   public int label;
   public final BpNoteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
         case 0:
            CommonUtils.throwOnFailure(result);
            // The label must change before withContext, so a later resumption lands in case 1
            // instead of starting the load again.
            this.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(),
                    new LoadDatabaseDataContinuation(null),
                    this);
            // When the IO block suspends, control returns to the caller; the list then arrives
            // through a second invokeSuspend call with label 1.
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            // Rethrows a failure from the IO block, so a failed load never reaches the view model
            // fields.
            CommonUtils.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
      }

      BpNoteViewModel contract = this.viewModel;
      List records = (List)result;
      // cachedList keeps the loaded list itself, while observers receive a separate mutable copy.
      contract.cachedList = records;
      contract.liveData.setValue(CollectionsKt.toMutableList(records));
      return Unit.INSTANCE;
   }

   public BpNoteLoadDataContinuation(BpNoteViewModel viewModel, Continuation<? super BpNoteLoadDataContinuation> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invoke creates a new instance through create and runs it from label 0, with Unit as
      // the first result.
      return ((BpNoteLoadDataContinuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new BpNoteLoadDataContinuation(this.viewModel, completion));
   }
}
