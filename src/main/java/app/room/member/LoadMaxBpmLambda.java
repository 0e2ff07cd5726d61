package app.room.member;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import types.Mode;

/** The highest bpm of the readings of a mode (all readings for Mode.ALL), loaded off the main thread (as HeartRateMaxBpmLoader, under the name the second heart-rate view model copy uses). */
public final class LoadMaxBpmLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final HeartRateMember member;

    public LoadMaxBpmLambda(int mode, HeartRateMember member, Continuation<? super LoadMaxBpmLambda> continuation) {
        super(2, (Continuation) continuation);
        this.mode = mode;
        this.member = member;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Mode.ALL.code == mode ? member.dao.getMax() : member.dao.getMaxByMode(mode);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadMaxBpmLambda(mode, member, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadMaxBpmLambda) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
