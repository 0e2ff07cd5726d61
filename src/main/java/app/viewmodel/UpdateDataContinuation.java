/*
 * Runs as a coroutine body that saves one Record and then tells the app about it. It inserts the
 * record through the database's bloodSugarMember DAO and posts RefreshEvent(0) on the message bus.
 * It stores the current time in a long preference and calls BsRecordViewModel.savePreferences.
 * Last, it sets the view model's saveSuccess to true. invoke always works on a fresh copy made by
 * create, then runs invokeSuspend once with Unit. The body has no suspension point, so it finishes
 * in one pass.
 */
package app.viewmodel;

import app.binding.AppContext;
import app.bus.MessageBus;
import app.cache.model.Record;
import app.continuations.Continuation2;
import app.coroutines.SourceMetadata;
import app.coroutines.SuspendLambdaBase;
import app.db.util.CommonUtils;
import app.events.RefreshEvent;
import app.functions.SuspendFunction2;
import app.holder.PreferenceStore;
import app.root.AppComponentsBase;
import app.scopes.CoroutineScopeType;
import app.suspension.CoroutineSingletons;
import app.units.UnitType;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BsRecordViewModel$updateData$1", f = "BsRecordViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateDataContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    public final Record syncState;
    public final BsRecordViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);

        AppComponentsBase.instance.getClass();
        // The refresh event, timestamp and saveSuccess all come after this insert call returns, so
        // listeners are told only after the write was issued.
        AppComponentsBase.database.get().bloodSugarMember.dao.insert(this.syncState);

        MessageBus.getInstance().post(new RefreshEvent(0));

        // Long.MIN_VALUE is only the preference's default; the value written is the wall-clock
        // time in milliseconds.
        PreferenceStore.create(AppContext.instance, CommonUtils.decodeConstant(""), Long.MIN_VALUE).setValue(System.currentTimeMillis());

        BsRecordViewModel.savePreferences(this.viewModel);
        // saveSuccess is the last step, after the insert, event, timestamp and preference save.
        this.viewModel.saveSuccess.postValue(true);
        return UnitType.INSTANCE;
    }

    public UpdateDataContinuation(Record syncState, BsRecordViewModel viewModel, Continuation2<? super UpdateDataContinuation> continuation) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, (Continuation2) continuation);
        this.syncState = syncState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies syncState and viewModel into a new instance, and that copy runs the body,
        // not this one.
        return ((UpdateDataContinuation) (Object) create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }

    @Override
    public final Continuation2<UnitType> create(Object scope, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new UpdateDataContinuation(this.syncState, this.viewModel, (Continuation2) continuation);
    }
}
