package chart;

import functions.NoArgFunction;
import runtime.LambdaBase;

public final class ReminderStateFactory extends LambdaBase implements NoArgFunction {
   public static final ReminderStateFactory INSTANCE = new ReminderStateFactory();

   @Override
   public final Object invoke() {
      return new ReminderState();
   }

   public ReminderStateFactory() {
      super(0);
   }
}
