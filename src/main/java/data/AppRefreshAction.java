/*
 * Packs the refresh as a Kotlin suspend lambda of two arguments. invoke builds a fresh copy
 * through create and runs invokeSuspend on it at once. That step starts a coroutine on the alarm
 * service's own scope and returns Unit without waiting for the launched work.
 */
package data;

import app.alert.limit.AlarmService;
import app.alert.limit.UpdateRemoteDataCoroutine;
import app.coroutine.KotlinAliases;
import app.di.AppComponents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The once-a-day refresh chart.ChartRefreshTask runs: it pulls the remote alert settings again (SchedulePolicy's
 * UpdateRemoteDataCoroutine, which nothing else starts) on the alert service's scope.
 */
public final class AppRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppComponents components;

    /**
     * Arity 2 matches Function2; completion is the continuation resumed when this lambda finishes.
     */
    public AppRefreshAction(AppComponents components, Continuation<? super AppRefreshAction> completion) {
        super(2, (Continuation<Object>) completion);
        this.components = components;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the value this lambda resumes with carries a failure, before any work
        // starts.
        kotlin.ResultKt.throwOnFailure(result);
        AlarmService service = AlarmService.Companion.getInstance();
        // The job is only launched, not joined, so this method returns before the remote settings
        // arrive.
        KotlinAliases.launch(service.scope, null, null, new UpdateRemoteDataCoroutine(service.policy, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per call keeps each run's continuation separate; the components reference
        // is carried over.
        return (Continuation) new AppRefreshAction(components, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AppRefreshAction) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
