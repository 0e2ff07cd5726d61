/*
 * Saves the current reading from ManagerViewModel and runs the follow-up side effects, with no
 * suspension point. When recordLiveData holds a record, the body stamps it with the current time
 * and inserts it through the heart-rate DAO. It then stores the record's zone index in a
 * preference if that index differs, replaces the sticky RefreshEvent on the event bus, triggers
 * ReminderState and writes the current time to a second preference. isSavingLiveData is set to
 * true whether or not a record existed.
 */
package app.viewmodel;

import app.cache.model.ReadingRecord;

import bus.AppEventBus;
import app.db.util.CommonUtils;
import core.AppContext;
import core.Preference;
import app.di.AppComponents;
import app.events.RefreshEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import chart.ReminderState;

@DebugMetadata(
        c = "com.taldaren.heartratepro.manage.viewmodel.MeasureDetailsViewModel$insertData$1",
        f = "MeasureDetailsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MeasureDetailsInsertDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ManagerViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CommonUtils.throwOnFailure(result);
      ReadingRecord record = this.viewModel.recordLiveData.getValue();
      // A null record skips the save and every side effect, but the saving flag below is still
      // posted.
      if (record != null) {
         app.room.member.HeartRateMember recordGateway = AppComponents.Companion.getInstance().heartRateMember;
         // The save time overwrites any earlier timestamp on the record before the insert.
         record.timeMillis = System.currentTimeMillis();
         recordGateway.dao.insertRecord(record);
         Preference preference = app.core.Preference.create(AppContext.instance,
                 CommonUtils.decodeConstant(""),
                 zones.ColorRes.DEFAULT.ordinal());
         KProperty[] properties = new KProperty[2];
         KProperty property0 = properties[0];
         int storedZone = ((Number)preference.get()).intValue();
         int zone = record.zoneIndex;
         // Writes only on change; for example, a stored 2 and a new zone of 2 skip the write.
         if (storedZone != zone) {
            property0 = properties[0];
            preference.set(zone);
         }

         // Any earlier sticky RefreshEvent is dropped before the new one is posted.
         AppEventBus.getInstance().removeStickyEvent(RefreshEvent.class);
         AppEventBus.getInstance().postSticky(new RefreshEvent(1));
         ReminderState.holder.getClass();
         ReminderState.ReminderStateHolder.getInstance().getClass();
         ReminderState.recordTrigger();
         // Long.MIN_VALUE is the default for the time preference, which then receives the current
         // time.
         Preference timePreference = new Preference(CommonUtils.decodeConstant(""), Long.MIN_VALUE);
         long now = System.currentTimeMillis();
         KProperty property1 = properties[1];
         timePreference.set(now);
      }

      // postValue hands the value to the main thread, so this line works whichever dispatcher runs
      // the body.
      this.viewModel.isSavingLiveData.postValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }

   public MeasureDetailsInsertDataContinuation(ManagerViewModel viewModel, Continuation<? super MeasureDetailsInsertDataContinuation> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((MeasureDetailsInsertDataContinuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new MeasureDetailsInsertDataContinuation(this.viewModel, completion));
   }
}
