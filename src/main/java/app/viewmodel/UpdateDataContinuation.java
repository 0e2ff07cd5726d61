package app.viewmodel;

import app.analytics.Tracker;
import app.binding.AppContext;
import app.cache.model.SyncState;
import app.continuations.Continuation2;
import app.coroutines.SourceMetadata;
import app.coroutines.SuspendLambdaBase;
import app.db.util.CommonUtils;
import app.events.Event;
import app.functions.SuspendFunction2;
import app.preferences.ColumnNames;
import app.root.AppComponentsBase;
import app.scopes.CoroutineScopeType;
import app.suspension.CoroutineSingletons;
import app.units.UnitType;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BsRecordViewModel$updateData$1", f = "BsRecordViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecordUpdateDataContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    public final SyncState syncState;
    public final BsRecordViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);

        AppComponentsBase.instance.getClass();
        AppComponentsBase.database.get().bloodSugarMember.dao.insert(this.syncState);

        Tracker.get().send(new Event(0));

        ColumnNames.get(AppContext.instance, CommonUtils.decodeConstant(""), Long.MIN_VALUE).setLong(System.currentTimeMillis());

        BsRecordViewModel.savePreferencesIfChanged(this.viewModel);
        this.viewModel.saveCompleted.uGk(true);
        return UnitType.INSTANCE;
    }

    public RecordUpdateDataContinuation(SyncState syncState, BsRecordViewModel viewModel, Continuation2<? super RecordUpdateDataContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.syncState = syncState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecordUpdateDataContinuation) (Object) create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }

    @Override
    public final Continuation2<UnitType> create(Object scope, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new RecordUpdateDataContinuation(this.syncState, this.viewModel, (Continuation2) continuation);
    }
}
