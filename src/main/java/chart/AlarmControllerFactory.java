/*
 * Zero-argument function that builds a new AlarmController on each invoke; AlarmController's
 * synchronized lazy calls it once.
 */
package chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlarmControllerFactory extends Lambda<Object> implements Function0<Object> {
   public static final AlarmControllerFactory instance = new AlarmControllerFactory();

   @Override
   public final Object invoke() {
      return new AlarmController();
   }

   public AlarmControllerFactory() {
      super(0);
   }
}
