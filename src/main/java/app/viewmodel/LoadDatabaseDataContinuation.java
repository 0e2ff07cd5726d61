/*
 * Loads data from the app database without ever suspending. invokeSuspend fetches the
 * RecordGateway from the database held by AppComponentsBase and returns the result of getAll() as
 * the lambda's value. The query runs on whatever thread runs the lambda, so the caller's context
 * decides where it executes.
 */
package app.viewmodel;

import app.continuations.Continuation2;
import app.coroutines.SourceMetadata;
import app.coroutines.SuspendLambdaBase;
import app.data.RecordGateway;
import app.db.util.CommonUtils;
import app.functions.SuspendFunction2;
import app.root.AppComponentsBase;
import app.scopes.CoroutineScopeType;
import app.suspension.CoroutineSingletons;
import app.units.UnitType;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BpNoteViewModel$loadDatabaseData$2", f = "BpNoteViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDatabaseDataContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);

        // getClass throws NullPointerException when AppComponentsBase.instance is null, before the
        // database is touched.
        AppComponentsBase.instance.getClass();
        // gatewayHolder.value is cast to RecordGateway, so any other type stored there throws
        // ClassCastException.
        return ((RecordGateway) AppComponentsBase.database.get().gatewayHolder.value).getAll();
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScopeType coroutineScope = (CoroutineScopeType) scope;
        Continuation2 completion = (Continuation2) continuation;
        // Each call builds a new instance with no captured fields, and its result is whatever
        // getAll returns.
        return new LoadDatabaseDataContinuation(completion).invokeSuspend(UnitType.INSTANCE);
    }

    public LoadDatabaseDataContinuation(Continuation2<? super LoadDatabaseDataContinuation> continuation) {
        super(2, (Continuation2) continuation);
    }

    @Override
    public final Continuation2<UnitType> create(Object scope, Continuation2<?> continuation) {
        // The scope argument is not stored, because the lambda keeps no state.
        return (Continuation2<UnitType>) (Continuation2) new LoadDatabaseDataContinuation((Continuation2) continuation);
    }
}
