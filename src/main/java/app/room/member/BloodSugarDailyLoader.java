package app.room.member;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The blood-sugar readings of one day (from the given start of the day, 24 hours), loaded off the main thread. */
public final class BloodSugarDailyLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final long DAY_MILLIS = 24L * 60L * 60L * 1000L;

    public final long day;
    public final BloodSugarDataMember member;

    public BloodSugarDailyLoader(long day, BloodSugarDataMember member, Continuation<? super BloodSugarDailyLoader> continuation) {
        super(2, (Continuation) continuation);
        this.day = day;
        this.member = member;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return member.dao.listBetween(day, day + DAY_MILLIS);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BloodSugarDailyLoader(day, member, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BloodSugarDailyLoader) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
