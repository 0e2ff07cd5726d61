/*
 * Zero-argument function that builds a new ReminderState on each invoke; ReminderState's
 * synchronized lazy calls it once.
 */
package chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReminderStateFactory extends Lambda<Object> implements Function0<Object> {
   public static final ReminderStateFactory INSTANCE = new ReminderStateFactory();

   @Override
   public final Object invoke() {
      return new ReminderState();
   }

   public ReminderStateFactory() {
      super(0);
   }
}
