package app.room.member;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import types.Mode;

/** The average bpm of the readings of a mode (all readings for Mode.ALL), loaded off the main thread (as HeartRateAvgBpmLoader, under the name the second heart-rate view model copy uses). */
public final class LoadAvgBpmLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final HeartRateMember member;

    public LoadAvgBpmLambda(int mode, HeartRateMember member, Continuation<? super LoadAvgBpmLambda> continuation) {
        super(2, (Continuation) continuation);
        this.mode = mode;
        this.member = member;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Mode.ALL.code == mode ? member.dao.getAverage() : member.dao.getAverageByMode(mode);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadAvgBpmLambda(mode, member, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadAvgBpmLambda) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
