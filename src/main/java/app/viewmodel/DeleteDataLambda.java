package app.viewmodel;

import continuation.ContinuationRef;
import database.AppDatabase;
import dispatch.WorkScope;
import bus.EventHub;
import event.RecordChangedEvent;
import functions.BiCallable;
import markers.SuspendState;
import records.HeartRateRecord;
import suspension.DebugInfo;
import suspension.SuspendBlock;
import types.RecordType;
import unit.UnitValue;
import app.db.util.CommonUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugInfo(c = "com.taldaren.heartratepro.manage.viewmodel.MeasureDetailsViewModel$deleteData$1", f = "MeasureDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteDataLambda extends SuspendBlock implements BiCallable {
    public final MeasureDetailsViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(result);
        HeartRateRecord record = viewModel.record.getValue();
        if (record != null) {
            AppDatabase.Provider.get().heartRate.dao.delete(record);
            EventHub.getDefault().post(new RecordChangedEvent(RecordType.HEART_RATE, false));
        }
        viewModel.onDataDeleted();
        return UnitValue.INSTANCE;
    }

    public DeleteDataLambda(MeasureDetailsViewModel viewModel, ContinuationRef<? super DeleteDataLambda> continuation) {
        super(2, (ContinuationRef) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteDataLambda) (Object) create((WorkScope) scope, (ContinuationRef) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef<UnitValue> create(Object value, ContinuationRef<?> completion) {
        return (ContinuationRef<UnitValue>) (ContinuationRef) new DeleteDataLambda(viewModel, (ContinuationRef) completion);
    }
}
