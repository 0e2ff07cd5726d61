package app.viewmodel;

import android.content.Intent;

import app.coroutine.CoroutineBase;
import app.coroutine.ContinuationTypes;
import app.coroutine.CoroutineScopes;
import app.coroutine.Functions;
import app.coroutine.Units;
import app.db.util.Messages;
import app.event.Event;
import app.launch.Launchers;
import app.di.AppComponents;
import app.cache.model.Record;
import app.model.FunctionIds;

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
        QLxoqEZ.KdKdW_2 coroutineSingletons = QLxoqEZ.KdKdW_2.XcZs5Z6;
        Messages.CommonUtils.throwOnFailure(obj);
        Record record = this.viewModel.repository.getRecord();
        if (record != null) {
            AppComponents.components.getClass();
            AppComponents.Companion.instance().session.cache.save(record);
            lH2DxL7.w1R_2.QG().WMzi(new Event(0));
        }
        BsRecordViewModel bsRecordViewModel = this.viewModel;
        if (bsRecordViewModel.fromManager) {
            Intent intent = new Intent();
            intent.putExtra(Messages.CommonUtils.decodeConstant("4d3jxg=="), FunctionIds.FunctionTypes.BLOOD_SUGAR.id);
            bsRecordViewModel.startActivity(intent, FunctionManagerActivity.class, true);
        } else {
            Launchers.ActivityLauncher.launch(bsRecordViewModel);
        }
        return Units.UnitType.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteDataContinuation) (Object) create((CoroutineScopes.CoroutineScopeType) obj, (ContinuationTypes.Continuation2) obj2)).invokeSuspend(Units.UnitType.INSTANCE);
    }

    @Override // app.coroutine.CoroutineBase.SuspendLambdaBase
    public final ContinuationTypes.Continuation2<Units.UnitType> create(Object obj, ContinuationTypes.Continuation2<?> continuation2) {
        return (ContinuationTypes.Continuation2<Units.UnitType>) (ContinuationTypes.Continuation2) new DeleteDataContinuation(this.viewModel, (ContinuationTypes.Continuation2<Object>) continuation2);
    }
}
