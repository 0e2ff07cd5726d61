/*
 * Saves the selected blood pressure record in one pass without suspending, and only when the
 * record state is non-null. If systolic is not above diastolic, it posts an invalid-range state
 * and schedules message 291 for five seconds later. For a new record it first looks up stored
 * records with the same time and asks for confirmation when any exist. Otherwise it uploads a new
 * record, or inserts an edited one through the DAO and stamps a time preference. Either save then
 * posts editable as true.
 */
package app.viewmodel;

import app.db.util.CommonUtils;
import continuations.Continuation2;
import core.UnitType;

import java.util.Collection;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@suspending.CoroutineDebugInfo(c = "com.taldaren.heartratepro.manage.viewmodel.BpRecordViewModel$saveData$1", f = "BpRecordViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveDataCoroutine extends suspending.SuspendLambdaBase implements functions.SuspendFunction2 {
    public final BpRecordViewModel viewModel;

    public SaveDataCoroutine(BpRecordViewModel bpRecordViewModel, Continuation2<? super SaveDataCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = bpRecordViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        // When the state is null, nothing is saved or posted and the coroutine just returns.
        bp.RecordState status = this.viewModel.recordState.getValue();
        if (status != null) {
            BpRecordViewModel vm = this.viewModel;
            boolean enabled = status.isNew;
            boolean shouldSave = false;
            app.cache.model.BloodPressureRecord record = vm.selectedRecord;
            // low holds the systolic and high the diastolic value. Example: 120 over 80 passes the
            // check, while 100 over 100 or 80 over 120 is rejected.
            int low = record.systolic;
            int high = record.diastolic;
            // The first value has to be above the second one
            if (low <= high) {
                // Removing a pending 291 first keeps one delayed message queued and restarts the
                // five-second delay on repeated invalid saves.
                if (vm.handler.hasMessages(291)) {
                    vm.handler.removeMessages(291);
                }
                vm.unitType.postValue(bloodpressure.SyncState.INVALID_RANGE.value);
                vm.handler.sendEmptyMessageDelayed(291, 5000L);
            } else if (enabled) {
                // Lookup keyed by the record's time. A non-empty result replaces vm.records and
                // asks for confirmation instead of saving.
                Collection collection = app.di.AppComponents.Holder.getInstance().bloodPressure.dao.queryByKey(vm.selectedRecord.time);
                if (!collection.isEmpty()) {
                    vm.records.clear();
                    vm.records.addAll(collection);
                    vm.unitType.postValue(bloodpressure.SyncState.CONFIRM_SAVE.value);
                } else {
                    shouldSave = true;
                }
            } else {
                shouldSave = true;
            }
            if (shouldSave) {
                // Same flag as enabled. A new record that has no match at its time is uploaded; an
                // edited record is inserted locally.
                if (status.isNew) {
                    vm.fromFunctionManager = true;
                    app.di.AppComponents.Holder.getInstance().bloodPressure.upload(vm.selectedRecord);
                } else {
                    app.room.member.AlertRecordSyncer syncer = app.di.AppComponents.Holder.getInstance().bloodPressure;
                    app.cache.model.BloodPressureRecord target = vm.selectedRecord;
                    syncer.dao.insert(target);
                    // Preference with Long.MIN_VALUE as its default, set to the current time right
                    // after the local insert.
                    app.core.Preference preference = app.core.Preference.create(appconfig.AppContext.instance, CommonUtils.decodeConstant(""), Long.MIN_VALUE);
                    long currentTimeMillis = System.currentTimeMillis();
                    reflect.KProperty<Object> property = app.room.member.AlertRecordSyncer.$$delegatedProperties[1];
                    preference.set(currentTimeMillis);
                }
                // Posted only after an upload or insert; the rejected and confirmation paths leave
                // editable unchanged.
                vm.editable.postValue(Boolean.TRUE);
            }
        }
        return UnitType.instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDataCoroutine) (Object) create((dispatching.CoroutineScopeType) obj, (Continuation2) obj2)).invokeSuspend(UnitType.instance);
    }

    @Override
    public final Continuation2<UnitType> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new SaveDataCoroutine(viewModel, (Continuation2) continuation);
    }
}
