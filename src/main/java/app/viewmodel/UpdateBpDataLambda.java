package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import bp.BpRecord;
import bp.BpUpdate;
import continuation.ContinuationRef;
import coroutines.Builders;
import dispatch.Dispatch;
import dispatch.WorkScope;
import functions.BiCallable;
import markers.SuspendState;
import support.Support;
import suspension.DebugInfo;
import suspension.SuspendBlock;
import unit.UnitValue;

@DebugInfo(c = "com.taldaren.heartratepro.manage.viewmodel.BloodPressureViewModel$updateData$1", f = "BloodPressureViewModel.kt", l = 176, m = "invokeSuspend")
public final class UpdateBpDataLambda extends SuspendBlock implements BiCallable {
    public int state;
    public MutableLiveData liveData;
    public BloodPressureViewModel target;
    public final BloodPressureViewModel viewModel;
    public final BpUpdate item;

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.SUSPENDED;
        int state = this.state;
        MutableLiveData liveData;
        BloodPressureViewModel target;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(Support.decode(""));
            }
            liveData = this.liveData;
            target = this.target;
            Support.throwOnFailure(result);
            liveData.setValue(result);
            target.refreshChart();
        } else {
            Support.throwOnFailure(result);
            if (viewModel.selectedRecord.getValue() != null) {
                BpUpdate item = this.item;
                target = viewModel;
                BpRecord record = item.record;
                target.selectedRecord.setValue(record);
                liveData = target.updateResult;
                this.target = target;
                this.liveData = liveData;
                this.state = 1;
                result = Builders.withContext(Dispatch.IO, new BpRecordTaskLambda(record, null), this);
                if (result == suspended) {
                    return suspended;
                }
                liveData.setValue(result);
                target.refreshChart();
            }
        }
        return UnitValue.INSTANCE;
    }

    public UpdateBpDataLambda(BloodPressureViewModel viewModel, BpUpdate item, ContinuationRef<? super UpdateBpDataLambda> continuation) {
        super(2, (ContinuationRef) continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateBpDataLambda) (Object) create((WorkScope) scope, (ContinuationRef) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef<UnitValue> create(Object value, ContinuationRef<?> completion) {
        return (ContinuationRef<UnitValue>) (ContinuationRef) new UpdateBpDataLambda(viewModel, item, (ContinuationRef) completion);
    }
}
