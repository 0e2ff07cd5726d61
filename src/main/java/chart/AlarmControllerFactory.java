package chart;

import functions.NoArgFunction;
import runtime.LambdaBase;

public final class AlarmControllerFactory extends LambdaBase implements NoArgFunction {
   public static final AlarmControllerFactory instance = new AlarmControllerFactory();

   @Override
   public final Object invoke() {
      return new AlarmController();
   }

   public AlarmControllerFactory() {
      super(0);
   }
}
