/*
 * Deletes the heart-rate reading that a ManagerViewModel currently shows. If its recordLiveData
 * holds a record, that record is passed to the heart-rate DAO's deleteRecord, and a MessageEvent
 * for HEART_RATE is posted on the default EventBus. invokeSuspend has no suspension point, so the
 * work runs in one call. onDataDeleted runs whether or not there was a record. invoke creates a
 * new instance for each run through create.
 */
package app.viewmodel;

import continuation.ContinuationRef;
import app.di.AppComponents;
import dispatch.WorkScope;
import org.greenrobot.eventbus.EventBus;
import app.events.MessageEvent;
import functions.BiCallable;
import markers.SuspendState;
import app.cache.model.ReadingRecord;
import suspension.DebugInfo;
import suspension.SuspendBlock;
import FunctionIds.RateCategory;
import unit.UnitValue;
import app.db.util.CommonUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugInfo(c = "com.taldaren.heartratepro.manage.viewmodel.MeasureDetailsViewModel$deleteData$1", f = "MeasureDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteDataLambda extends SuspendBlock implements BiCallable {
    public final ManagerViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(result);
        // getValue reads the current value without observing; null means nothing is loaded, and
        // then both the delete and the event are skipped.
        ReadingRecord record = viewModel.recordLiveData.getValue();
        if (record != null) {
            AppComponents.Provider.get().heartRateMember.dao.deleteRecord(record);
            // Posted only after deleteRecord returns; if deleteRecord throws, neither the event
            // nor onDataDeleted is reached.
            EventBus.getDefault().post(new MessageEvent(RateCategory.HEART_RATE, 0));
        }
        // Called on both paths, including when no record was loaded.
        viewModel.onDataDeleted();
        return UnitValue.INSTANCE;
    }

    public DeleteDataLambda(ManagerViewModel viewModel, ContinuationRef<? super DeleteDataLambda> continuation) {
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
