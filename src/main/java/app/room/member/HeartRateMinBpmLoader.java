package app.room.member;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import types.Mode;

/** The lowest bpm of the readings of a mode (all readings for Mode.ALL), loaded off the main thread. */
public class HeartRateMinBpmLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final HeartRateMember member;

    public HeartRateMinBpmLoader(int mode, HeartRateMember member, Continuation<? super HeartRateMinBpmLoader> continuation) {
        super(2, (Continuation) continuation);
        this.mode = mode;
        this.member = member;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Mode.ALL.code == mode ? member.dao.getMin() : member.dao.getMinByMode(mode);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HeartRateMinBpmLoader(mode, member, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HeartRateMinBpmLoader) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
