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
        recording.RecordStatus status = this.viewModel.recordState.getCurrent();
        if (status != null) {
            BpRecordViewModel vm = this.viewModel;
            boolean enabled = status.enabled;
            boolean shouldSave = false;
            app.cache.model.BloodPressureRecord record = vm.selectedRecord;
            int low = record.systolic;
            int high = record.diastolic;
            // The first value has to be above the second one
            if (low <= high) {
                if (vm.handler.hasMessages(291)) {
                    vm.handler.removeMessages(291);
                }
                vm.unitType.uGk(recording.RecordEvent.InvalidRange.INSTANCE);
                vm.handler.sendEmptyMessageDelayed(291, 5000L);
            } else if (enabled) {
                data.Repositories.Companion.getClass();
                Collection collection = data.Repositories.Holder.getInstance().bloodPressureRepository.dao.queryByKey(vm.selectedRecord.recordKey);
                if (!collection.isEmpty()) {
                    vm.records.clear();
                    vm.records.addAll(collection);
                    vm.unitType.uGk(recording.RecordEvent.Duplicate.INSTANCE);
                } else {
                    shouldSave = true;
                }
            } else {
                shouldSave = true;
            }
            if (shouldSave) {
                if (status.enabled) {
                    vm.fromFunctionManager = true;
                    data.Repositories.Companion.getClass();
                    data.Repositories.Holder.getInstance().bloodPressureRepository.update(vm.selectedRecord);
                } else {
                    data.Repositories.Companion.getClass();
                    repositories.BloodPressureRepository syncer = data.Repositories.Holder.getInstance().bloodPressureRepository;
                    app.cache.model.BloodPressureRecord target = vm.selectedRecord;
                    syncer.dao.insert(target);
                    app.core.Preference preference = app.core.Preference.create(appconfig.AppContext.instance, CommonUtils.decodeConstant(""), Long.MIN_VALUE);
                    long currentTimeMillis = System.currentTimeMillis();
                    reflection.KProperty<Object> property = repositories.BloodPressureRepository.delegatedProperties[1];
                    preference.set(currentTimeMillis);
                }
                vm.editable.uGk(Boolean.TRUE);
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
