package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the owner's loading flag back to false when invoked.
 */
public final class ResetFlagAction extends Lambda implements Function0 {
   public final ProgressViewModel owner;

   @Override
   public final Object invoke() {
      owner.loading.xCKfF(Boolean.valueOf(false));
      return Unit.INSTANCE;
   }

   public ResetFlagAction(ProgressViewModel observer) {
      super(0);
      this.owner = observer;
   }
}
