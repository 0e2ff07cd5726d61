package app.room.member;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import types.Mode;

/**
 * The lowest bpm of the readings of a mode (all readings for Mode.ALL), loaded off the main thread. LoadAvgBpmLambda and
 * LoadMaxBpmLambda are this loader giving the average and the highest bpm (their load and copy).
 */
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
        return load();
    }

    /** The figure this loader gives: the lowest bpm of the mode's readings. */
    protected Object load() {
        return Mode.ALL.code == mode ? member.dao.getMin() : member.dao.getMinByMode(mode);
    }

    /** This loader again, for the given completion. */
    protected HeartRateMinBpmLoader copy(Continuation completion) {
        return new HeartRateMinBpmLoader(mode, member, completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) copy((Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HeartRateMinBpmLoader) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
