/*
 * Reads one string from the remote settings and hands it to SchedulePolicy.parseConfig when it is
 * not empty. The body never returns SUSPENDED, so each run finishes in a single invokeSuspend call
 * and returns Unit. invoke builds a fresh instance through create and starts it.
 */
package app.alert.limit;

import scope.CoroutineScopeType;

import suspending.SourceMetadata;
import suspending.SuspendLambdaBase;

import functions.SuspendFunction2;

import continuation.Continuation2;

import core.UnitType;

import suspension.SuspendState;

import remote.RemoteSettings;

import app.db.util.CommonUtils;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.libs.alert.AlertLimitManager$updateRemoteData$1$1", f = "AlertLimitManager.kt", l = {}, m = "invokeSuspend")
public final class UpdateRemoteDataCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    // Policy given to the constructor and copied by create. parseConfig itself is static and does
    // not take it.
    public final SchedulePolicy manager;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendState.SUSPENDED;
        CommonUtils.throwOnFailure(result);
        String s = RemoteSettings.getInstance().getString(CommonUtils.decodeConstant(""));
        // An empty string is turned into null, so the single null test below skips both the absent
        // and the empty case.
        if (!(s.length() > 0)) {
            s = null;
        }
        if (s != null) {
            // getClass acts only as a null check on the policy before the static parse.
            this.manager.getClass();
            SchedulePolicy.parseConfig(s);
        }
        return UnitType.INSTANCE;
    }

    public UpdateRemoteDataCoroutine(SchedulePolicy policy, Continuation2<? super UpdateRemoteDataCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.manager = policy;
    }

    @Override
    public final Object invoke(Object result, Object result1) {
        // Starts a fresh instance with Unit as the first result. The result is Unit once the body
        // finishes.
        return ((UpdateRemoteDataCoroutine) (Object) create((CoroutineScopeType) result, (Continuation2) result1)).invokeSuspend(UnitType.INSTANCE);
    }

    @Override
    public final Continuation2<UnitType> create(Object result, Continuation2<?> completion) {
        // The scope argument is not kept, since the body never reads it. Only the policy and
        // completion are passed to the new instance.
        return (Continuation2<UnitType>) (Continuation2) new UpdateRemoteDataCoroutine(this.manager, (Continuation2) completion);
    }
}
