package app.viewmodel;

import app.cache.model.ReadingRecord;

import bus.AppEventBus;
import app.db.util.CommonUtils;
import constants.DeviceSource;
import constants.EventTypes;
import core.AppContext;
import app.core.Preference;
import di.AppComponents;
import events.RefreshEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import manager.TriggerManager;
import prefs.ManagerHelper;
import app.data.RecordGateway;

@DebugMetadata(
        c = "com.taldaren.heartratepro.manage.viewmodel.MeasureDetailsViewModel$insertData$1",
        f = "MeasureDetailsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MeasureDetailsInsertDataContinuation extends SuspendLambda implements Function2 {
   public final ManagerViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CommonUtils.throwOnFailure(result);
      ReadingRecord record = this.viewModel.recordLiveData.getValue();
      if (record != null) {
         AppComponents.Companion.getClass();
         RecordGateway recordGateway = AppComponents.Companion.getInstance().recordGateway;
         record.timeMillis = System.currentTimeMillis();
         recordGateway.dao.update(record);
         Preference preference = app.core.Preference.create(AppContext.instance,
                 CommonUtils.decodeConstant(""),
                 DeviceSource.PRIMARY.id);
         KProperty[] properties = RecordGateway.delegatedProperties;
         KProperty property0 = properties[0];
         int storedZone = ((Number)preference.get()).intValue();
         int zone = record.zoneIndex;
         if (storedZone != zone) {
            property0 = properties[0];
            preference.set(zone);
         }

         AppEventBus.getInstance().removeEvent(Reflection.getOrCreateKotlinClass(RefreshEvent.class));
         AppEventBus.getInstance().postEvent(new RefreshEvent(EventTypes.RECORD_CHANGED, 1));
         TriggerManager.holder.getClass();
         TriggerManager.Holder.getInstance().getClass();
         TriggerManager.recordTrigger();
         Preference timePreference = new Preference(CommonUtils.decodeConstant(""), Long.MIN_VALUE);
         long now = System.currentTimeMillis();
         KProperty property1 = properties[1];
         timePreference.set(now);
      }

      this.viewModel.editing.postValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }

   public MeasureDetailsInsertDataContinuation(ManagerViewModel viewModel, Continuation<? super MeasureDetailsInsertDataContinuation> completion) {
      this.viewModel = viewModel;
      super(2, (Continuation) completion);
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
