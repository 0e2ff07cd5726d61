/*
 * Deletes the blood sugar record currently held by the view model and then leaves the screen. If
 * recordData holds a record, the record is removed through the blood sugar DAO reached via the app
 * components, and a RefreshEvent is posted on the message bus. Navigation happens whether or not a
 * record was present. When the view model came from the manager screen, it opens
 * FunctionManagerActivity with the blood sugar function key as an extra; otherwise it finishes.
 * The body never suspends, so it completes within a single call.
 */
package app.viewmodel;

import android.content.Intent;

import app.coroutine.CoroutineBase;
import app.coroutine.ContinuationTypes;
import app.coroutine.CoroutineScopes;
import app.coroutine.Functions;
import app.coroutine.Units;
import app.db.util.Messages;
import app.bus.MessageBus;
import app.events.RefreshEvent;
import base.ActivityLauncher;
import app.di.AppComponents;
import app.cache.model.Record;
import app.type.FunctionType;

import com.taldaren.heartratepro.manage.view.act.FunctionManagerActivity;

@CoroutineBase.SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BsRecordViewModel$deleteData$1", f = "BsRecordViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteDataContinuation extends CoroutineBase.SuspendLambdaBase implements Functions.SuspendFunction2 {
    public final BsRecordViewModel viewModel;

    public DeleteDataContinuation(BsRecordViewModel bsRecordViewModel, ContinuationTypes.Continuation2<? super DeleteDataContinuation> continuation2) {
        super(2, continuation2);
        this.viewModel = bsRecordViewModel;
    }

    @Override // app.coroutine.CoroutineBase.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Messages.CommonUtils.throwOnFailure(obj);
        // Reads the current value once; a null value skips both the delete and the refresh event.
        Record record = this.viewModel.recordData.getValue();
        if (record != null) {
            // getClass serves as a null check on the components holder before the instance is
            // fetched.
            AppComponents.components.getClass();
            AppComponents.Companion.getInstance().bloodSugar.dao.delete(record);
            // Posted only after the delete call has returned without throwing.
            MessageBus.getInstance().post(new RefreshEvent(0));
        }
        BsRecordViewModel bsRecordViewModel = this.viewModel;
        // This check runs even when there was nothing to delete, so the screen is always left.
        if (bsRecordViewModel.fromManager) {
            Intent intent = new Intent();
            // The extra carries FunctionType.BLOOD_SUGAR.key to the manager screen.
            intent.putExtra(Messages.CommonUtils.decodeConstant("4d3jxg=="), FunctionType.BLOOD_SUGAR.key);
            bsRecordViewModel.startActivity(intent, FunctionManagerActivity.class, true);
        } else {
            ActivityLauncher.finish(bsRecordViewModel);
        }
        return Units.UnitType.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and starts it with Unit, so each call performs the
        // delete and navigation once.
        return ((DeleteDataContinuation) (Object) create((CoroutineScopes.CoroutineScopeType) obj, (ContinuationTypes.Continuation2) obj2)).invokeSuspend(Units.UnitType.INSTANCE);
    }

    @Override // app.coroutine.CoroutineBase.SuspendLambdaBase
    public final ContinuationTypes.Continuation2<Units.UnitType> create(Object obj, ContinuationTypes.Continuation2<?> continuation2) {
        // Copies the view model into a new instance bound to the given continuation; the first
        // argument is not used.
        return (ContinuationTypes.Continuation2<Units.UnitType>) (ContinuationTypes.Continuation2) new DeleteDataContinuation(this.viewModel, (ContinuationTypes.Continuation2<Object>) continuation2);
    }
}
