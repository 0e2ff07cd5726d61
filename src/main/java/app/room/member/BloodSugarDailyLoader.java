/*
 * Lists the blood-sugar rows for one calendar day inside a coroutine. invoke builds a fresh copy
 * through create and runs invokeSuspend on it at once. invokeSuspend works out the start of the
 * next day from the given start and asks the member's dao for the rows between the two times.
 */
package app.room.member;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The blood-sugar readings of one day (from the given start of the day to the start of the next), loaded off the main thread. */
public final class BloodSugarDailyLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long day;
    public final BloodSugarDataMember member;

    public BloodSugarDailyLoader(long day, BloodSugarDataMember member, Continuation<? super BloodSugarDailyLoader> continuation) {
        super(2, (Continuation) continuation);
        this.day = day;
        this.member = member;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any query runs.
        kotlin.ResultKt.throwOnFailure(result);
        Calendar nextDay = Calendar.getInstance();
        nextDay.setTimeInMillis(day);
        // Adding one calendar day, not 86,400,000 ms, keeps the end at the same local clock time
        // on the next day, even when that day is 23 or 25 hours long.
        nextDay.add(Calendar.DAY_OF_MONTH, 1);
        return member.dao.listBetween(day, nextDay.getTimeInMillis());
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance copies day and member and is bound to the given completion; the value
        // argument is not used.
        return (Continuation<Unit>) (Continuation) new BloodSugarDailyLoader(day, member, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BloodSugarDailyLoader) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
